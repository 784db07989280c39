/*
 * Dagger module that binds the behavior home interfaces to their implementations inside the
 * activity-scoped graph, so each such graph reuses one tracker, manager, thought log manager and
 * container view model.
 */
package com.fentevia.client.behavior_home

import com.fentevia.client.behavior_home.manager.BehaviorHomeManager
import com.fentevia.client.behavior_home.manager.BehaviorHomeManagerImp
import com.fentevia.client.behavior_home.manager.ThoughtLogManager
import com.fentevia.client.behavior_home.manager.ThoughtLogManagerImp
import com.fentevia.client.behavior_home.model.BehaviorHomeTracker
import com.fentevia.client.behavior_home.model.BehaviorHomeTrackerImp
import com.fentevia.client.behavior_home.view_model.BehaviorHomeContainerViewModel
import com.fentevia.client.behavior_home.view_model.BehaviorHomeContainerViewModelImp
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.model.UniqueResourceName
import dagger.Module
import dagger.Provides

@Module
class BehaviorHomeModule(private val behaviorMetricGroupUrn: UniqueResourceName) {

    /**
     * Dagger constructs the Imp argument itself; these methods only expose each implementation
     * under its interface type.
     */
    @ActivityScope
    @Provides
    fun provideBehaviorHomeTracker(behaviorHomeTracker: BehaviorHomeTrackerImp): BehaviorHomeTracker = behaviorHomeTracker

    @ActivityScope
    @Provides
    fun provideBehaviorHomeManager(behaviorHomeManager: BehaviorHomeManagerImp): BehaviorHomeManager = behaviorHomeManager

    @ActivityScope
    @Provides
    fun provideThoughtLogManager(thoughtLogManager: ThoughtLogManagerImp): ThoughtLogManager = thoughtLogManager

    /**
     * Built directly with the module's group URN rather than taking an injected implementation
     * like the other bindings.
     */
    @ActivityScope
    @Provides
    fun provideBehaviorHomeContainerViewModel(): BehaviorHomeContainerViewModel = BehaviorHomeContainerViewModelImp(behaviorMetricGroupUrn)
}
