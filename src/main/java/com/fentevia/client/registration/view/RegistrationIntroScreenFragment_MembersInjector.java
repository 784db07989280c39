/*
 * Fills the dependency fields of a RegistrationIntroScreenFragment through Dagger's
 * MembersInjector interface. The constructor or create stores five providers, and injectMembers
 * takes one value from each and writes it into the fragment. The four values belonging to the
 * screen-tracking base are handed to the static helpers of ScreenTrackingFragment_MembersInjector.
 * Only the view model is assigned here, through injectViewModel.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.registration.model.RegistrationIntroScreenVM;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationIntroScreenFragment_MembersInjector implements MembersInjector<RegistrationIntroScreenFragment> {
    /**
     * Each provider is asked once per injectMembers call. Whether it hands back a new object or a
     * shared one depends on how it was bound, not on this class.
     */
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;
    private final Provider<RegistrationIntroScreenVM> viewModelProvider;

    public RegistrationIntroScreenFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<RegistrationIntroScreenVM> viewModelProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Calls get on each provider in the listed order, base-class values first and the view model
     * last. If one get throws, the earlier fields are already written and the later ones stay
     * unset. Calling this again on the same fragment overwrites every field.
     */
    public void injectMembers(RegistrationIntroScreenFragment instance) {
        ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
        ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
        ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
        ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }

    /**
     * Same as the constructor, with the arguments in the same order, but typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<RegistrationIntroScreenFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<RegistrationIntroScreenVM> viewModelProvider) {
        return new RegistrationIntroScreenFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, viewModelProvider);
    }

    /**
     * Assigns the fragment's non-private viewModel field directly, so a caller can set it without
     * any provider.
     */
    public static void injectViewModel(RegistrationIntroScreenFragment instance, RegistrationIntroScreenVM viewModel) {
        instance.viewModel = viewModel;
    }
}
