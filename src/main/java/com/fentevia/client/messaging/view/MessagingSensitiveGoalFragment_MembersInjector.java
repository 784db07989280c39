/*
 * Fills a MessagingSensitiveGoalFragment's injected fields from six providers stored at
 * construction. injectMembers first passes the debug storage, experiment client, event tracker and
 * page performance tracker to ScreenTrackingFragment_MembersInjector's static setters. It then
 * sets the fragment's own viewModel and journeyManager through this class's static setters, which
 * write the fields directly, so those fields must be visible from this package.
 */
package com.fentevia.client.messaging.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.journey.repository.JourneyManager;
import com.fentevia.client.journey.model.JourneySensitiveGoalVM;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingSensitiveGoalFragment_MembersInjector implements MembersInjector<MessagingSensitiveGoalFragment> {
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;
    private final Provider<JourneySensitiveGoalVM> viewModelProvider;
    private final Provider<JourneyManager> journeyManagerProvider;

    /**
     * Only stores the providers and calls none of them, so each value is fetched from its provider
     * when injectMembers runs.
     */
    public MessagingSensitiveGoalFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<JourneySensitiveGoalVM> viewModelProvider, Provider<JourneyManager> journeyManagerProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.viewModelProvider = viewModelProvider;
        this.journeyManagerProvider = journeyManagerProvider;
    }

    /**
     * Static factory that takes the same arguments in the same order as the constructor and
     * returns a new injector on every call.
     */
    public static MembersInjector<MessagingSensitiveGoalFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<JourneySensitiveGoalVM> viewModelProvider, Provider<JourneyManager> journeyManagerProvider) {
        return new MessagingSensitiveGoalFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, viewModelProvider, journeyManagerProvider);
    }

    public void injectMembers(MessagingSensitiveGoalFragment instance) {
        // The four inherited fields are set before the fragment's own two. Each provider's get()
        // is called once per injectMembers call, in this order.
        ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
        ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
        ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
        ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
        injectJourneyManager(instance, this.journeyManagerProvider.get());
    }

    /**
     * Can be called on its own to set only viewModel, without building the other five providers.
     */
    public static void injectViewModel(MessagingSensitiveGoalFragment instance, JourneySensitiveGoalVM viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectJourneyManager(MessagingSensitiveGoalFragment instance, JourneyManager journeyManager) {
        instance.journeyManager = journeyManager;
    }
}
