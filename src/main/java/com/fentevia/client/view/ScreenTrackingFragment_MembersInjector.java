/*
 * Dagger members injector that fills the four dependency fields of ScreenTrackingFragment from
 * providers. create and the constructor only store the providers, and nothing is resolved until
 * injectMembers runs. That method calls get on each provider and writes the results in a fixed
 * order: debug storage, experiment client, event tracker, screen tracker. Each static inject
 * method assigns one field and can be called on its own to set a single dependency directly.
 */
package com.fentevia.client.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenTrackingFragment_MembersInjector implements MembersInjector<ScreenTrackingFragment> {
    /**
     * Providers are kept rather than their values, so each injectMembers call gets whatever
     * instance a provider returns at that moment.
     */
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    public ScreenTrackingFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
    }

    public static MembersInjector<ScreenTrackingFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider) {
        return new ScreenTrackingFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider);
    }

    public static void injectDebugStorage(ScreenTrackingFragment screenTrackingFragment, DebugStorage debugStorage) {
        // Assigns the field directly, so the fragment's field must be reachable from this package.
        screenTrackingFragment.debugStorage = debugStorage;
    }

    public static void injectEventTracker(ScreenTrackingFragment screenTrackingFragment, EventTracker eventTracker) {
        screenTrackingFragment.eventTracker = eventTracker;
    }

    public static void injectExperimentClient(ScreenTrackingFragment screenTrackingFragment, ExperimentClient experimentClient) {
        screenTrackingFragment.experimentClient = experimentClient;
    }

    public static void injectScreenTracker(ScreenTrackingFragment screenTrackingFragment, PagePerformanceTracker pagePerformanceTracker) {
        // The PagePerformanceTracker is stored in the field named screenTracker, which follows the
        // provider's name rather than the type's name.
        screenTrackingFragment.screenTracker = pagePerformanceTracker;
    }

    public void injectMembers(ScreenTrackingFragment screenTrackingFragment) {
        injectDebugStorage(screenTrackingFragment, this.debugStorageProvider.get());
        injectExperimentClient(screenTrackingFragment, this.experimentClientProvider.get());
        injectEventTracker(screenTrackingFragment, this.eventTrackerProvider.get());
        injectScreenTracker(screenTrackingFragment, this.screenTrackerProvider.get());
    }
}
