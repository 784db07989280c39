/*
 * Populates a RegistrationSignUpFragmentV2's dependency fields from five providers captured at
 * construction. Each injectMembers call first writes the four base-fragment fields through
 * BaseFragment_MembersInjector and then sets the fragment's own form field. create is a static
 * shortcut to the same constructor.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.registration.model.RegistrationSignUpFormV2;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationSignUpFragmentV2_MembersInjector implements MembersInjector<RegistrationSignUpFragmentV2> {
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    /**
     * Declared among the other fields by name, but the constructor and create take it last, after
     * the four base-fragment providers.
     */
    private final Provider<RegistrationSignUpFormV2> formProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    public RegistrationSignUpFragmentV2_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<RegistrationSignUpFormV2> formProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.formProvider = formProvider;
    }

    @Override
    public void injectMembers(RegistrationSignUpFragmentV2 registrationSignUpFragmentV2) {
        // Each call runs get on every provider again. Injecting the same fragment twice therefore
        // overwrites every field with whatever the providers return on the second call.
        BaseFragment_MembersInjector.injectDebugStorage(registrationSignUpFragmentV2, this.debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(registrationSignUpFragmentV2, this.experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(registrationSignUpFragmentV2, this.eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(registrationSignUpFragmentV2, this.screenTrackerProvider.get());
        // The form is assigned only after all four base fields are in place. A failure in any
        // earlier get means the form is never set.
        injectForm(registrationSignUpFragmentV2, this.formProvider.get());
    }

    /**
     * Matches the constructor's argument order exactly and adds no checks. A null provider is only
     * noticed when injectMembers calls get on it and throws NullPointerException.
     */
    public static MembersInjector<RegistrationSignUpFragmentV2> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<RegistrationSignUpFormV2> formProvider) {
        return new RegistrationSignUpFragmentV2_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, formProvider);
    }

    /**
     * The annotation names the target field by its fully qualified path. The method writes form
     * directly, so that field must not be private, and a null instance throws
     * NullPointerException.
     */
    @InjectedFieldSignature("com.fentevia.client.registration.view.RegistrationSignUpFragmentV2.form")
    public static void injectForm(RegistrationSignUpFragmentV2 instance, RegistrationSignUpFormV2 form) {
        instance.form = form;
    }
}
