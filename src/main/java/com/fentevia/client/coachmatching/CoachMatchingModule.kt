/*
 * Dagger module that supplies the coach-matching action tracker and container state. Both are
 * marked @ActivityScope, so each component with that scope holds one shared instance of each.
 * Every class injected from that component therefore writes to the same container state.
 */
package com.fentevia.client.coachmatching

import android.content.Context

import com.fentevia.client.coachmatching.model.CoachMatchingActionTracker
import com.fentevia.client.coachmatching.model.CoachMatchingActionTrackerImp
import com.fentevia.client.coachmatching.model.CoachMatchingContainerState
import com.fentevia.client.coachmatching.server.CoachManager
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.manager.LoginManager

import dagger.Module
import dagger.Provides

@Module
public class CoachMatchingModule {

    @Provides
    @ActivityScope
    fun provideActionTracker(eventTracker: EventTracker): CoachMatchingActionTracker {
        // Callers get only the CoachMatchingActionTracker interface, backed by the injected
        // EventTracker.
        return CoachMatchingActionTrackerImp(eventTracker)
    }

    @Provides
    @ActivityScope
    fun provideCoachMatchingContainerState(context: Context, loginManager: LoginManager, coachManager: CoachManager): CoachMatchingContainerState {
        return CoachMatchingContainerState(context, loginManager, coachManager)
    }
}
