/*
 * Fills the dependency fields of a RegistrationSignUpFragment through Dagger's MembersInjector
 * interface. It does this from five providers stored by the constructor or by create.
 * injectMembers gives the four screen-tracking values to the static helpers of
 * ScreenTrackingFragment_MembersInjector, then sets the sign-up form itself through injectForm.
 * Unlike the other registration screens, this fragment receives a form object in place of a view
 * model.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.registration.model.RegistrationSignUpForm;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationSignUpFragment_MembersInjector implements MembersInjector<RegistrationSignUpFragment> {
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;
    /**
     * The form provider is read only inside injectMembers, once per call.
     */
    private final Provider<RegistrationSignUpForm> formProvider;

    public RegistrationSignUpFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<RegistrationSignUpForm> formProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.formProvider = formProvider;
    }

    /**
     * Base-class values are written first and the form last. A throwing get stops the sequence and
     * leaves the later fields unset, and a repeated call overwrites the earlier values.
     */
    public void injectMembers(RegistrationSignUpFragment instance) {
        ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
        ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
        ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
        ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        injectForm(instance, this.formProvider.get());
    }

    /**
     * Same argument order as the constructor; the result is returned as the interface type.
     */
    public static MembersInjector<RegistrationSignUpFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<RegistrationSignUpForm> formProvider) {
        return new RegistrationSignUpFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, formProvider);
    }

    /**
     * Sets the fragment's non-private form field directly, so the form can be supplied without a
     * provider.
     */
    public static void injectForm(RegistrationSignUpFragment instance, RegistrationSignUpForm form) {
        instance.form = form;
    }
}
