/*
 * Tells Dagger to supply EligibilityCheckOptionsTrackerImp wherever EligibilityCheckOptionsTracker
 * is injected, as one instance within the activity scope.
 */
package com.fentevia.client.onboarding

import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.onboarding.model.EligibilityCheckOptionsTracker
import com.fentevia.client.onboarding.model.EligibilityCheckOptionsTrackerImp
import dagger.Module
import dagger.Provides

@Module
class EligibilityModule {

    /**
     * Dagger builds the Imp and passes it in; this method only returns it as the interface.
     */
    @Provides
    @ActivityScope
    fun provideEligibilityCheckOptionsTracker(eligibilityCheckOptionsTracker: EligibilityCheckOptionsTrackerImp): EligibilityCheckOptionsTracker = eligibilityCheckOptionsTracker
}
