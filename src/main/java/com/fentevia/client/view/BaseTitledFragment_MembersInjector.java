/*
 * Dagger members injector for BaseTitledFragment. It holds five providers, and injectMembers draws
 * one value from each and passes it to the static setters of
 * ScreenTrackingFragment_MembersInjector and BaseFragment_MembersInjector. The fields those
 * superclass injectors write are filled this way, so every value lands through a superclass setter
 * rather than one declared here.
 */
package com.fentevia.client.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;

import j.e.b.d.d;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTitledFragment_MembersInjector implements MembersInjector<BaseTitledFragment> {
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;
    private final Provider<d> eventBusProvider;

    public BaseTitledFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<d> eventBusProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<BaseTitledFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<d> eventBusProvider) {
        return new BaseTitledFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, eventBusProvider);
    }


    /**
     * get() runs on each injection, so whether instances are shared between fragments depends on
     * the providers' scoping, not on this class.
     */
    public void injectMembers(BaseTitledFragment instance) {
        // The four screen-tracking values are set first, then the one from eventBusProvider
        // through the base fragment injector.
        com.fentevia.client.view.ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        com.fentevia.client.view.ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        com.fentevia.client.view.ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        com.fentevia.client.view.ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
        com.fentevia.client.view.BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    }
}
