/*
 * Dagger module that binds each tracker interface to its implementation as a singleton. Each
 * provider takes the implementation class as a parameter, so Dagger must be able to construct that
 * class itself. The provider then returns it typed as the interface. As a result, every injection
 * of a given tracker within one component gets the same instance, and swapping an implementation
 * only means changing the parameter type here.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.global.performancetracking.PagePerformanceTracker
import com.fentevia.client.global.performancetracking.PagePerformanceTrackerImpl
import com.fentevia.client.global.performancetracking.PerformanceTracker
import com.fentevia.client.global.performancetracking.PerformanceTrackerImp
import com.fentevia.client.global.performancetracking.RestRequestTracker
import com.fentevia.client.global.performancetracking.RestRequestTrackerImp
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTracker
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTrackerImp
import com.fentevia.healthcoach.TwilioActionTracker
import com.fentevia.healthcoach.TwilioActionTrackerImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EventTrackingModule {
    @Provides
    @Singleton
    fun provideEventTracker(tracker: EventTrackerImp): EventTracker = tracker

    @Provides
    @Singleton
    fun providePagePerformanceTracker(tracker: PagePerformanceTrackerImpl): PagePerformanceTracker = tracker

    @Provides
    @Singleton
    fun providePerformanceTracker(tracker: PerformanceTrackerImp): PerformanceTracker = tracker

    @Provides
    @Singleton
    fun provideRestRequestTracker(tracker: RestRequestTrackerImp): RestRequestTracker = tracker

    @Provides
    @Singleton
    fun provideTwilioActionTracker(tracker: TwilioActionTrackerImp): TwilioActionTracker = tracker

    /**
     * VideoScreenTracker and VideoScreenTrackerImp are used without imports, so they resolve to
     * this same package.
     */
    @Provides
    @Singleton
    fun provideVideoScreenTracker(tracker: VideoScreenTrackerImp): VideoScreenTracker = tracker

    @Provides
    @Singleton
    fun provideVitalSnapTracker(tracker: VitalSnapTrackerImp): VitalSnapTracker = tracker
}
