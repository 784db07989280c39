/*
 * Fills the dependency fields of a RegistrationPhysicalInfoFragment under Dagger's MembersInjector
 * contract. Five providers are kept from construction, and each injectMembers call takes one value
 * from each. The four fields inherited from the base fragment are written through
 * BaseFragment_MembersInjector, and then the fragment's own physicalInfoVM is set.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.registration.model.PhysicalInfoVM;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationPhysicalInfoFragment_MembersInjector implements MembersInjector<RegistrationPhysicalInfoFragment> {
    /**
     * Providers are stored as given and only asked for values inside injectMembers, so nothing is
     * obtained until a fragment is actually injected.
     */
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<PhysicalInfoVM> physicalInfoVMProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    /**
     * The argument order differs from the field order: debug storage, experiment client, event
     * tracker, screen tracker, then the view model. create passes its arguments in this same
     * order, so callers must follow this signature, not the fields.
     */
    public RegistrationPhysicalInfoFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<PhysicalInfoVM> physicalInfoVMProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.physicalInfoVMProvider = physicalInfoVMProvider;
    }

    @Override
    public void injectMembers(RegistrationPhysicalInfoFragment registrationPhysicalInfoFragment) {
        // Base-class fields are set before the subclass field, and each provider's get runs once
        // per call. If a get throws, the fields already written stay set and the later ones are
        // left untouched.
        BaseFragment_MembersInjector.injectDebugStorage(registrationPhysicalInfoFragment, this.debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(registrationPhysicalInfoFragment, this.experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(registrationPhysicalInfoFragment, this.eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(registrationPhysicalInfoFragment, this.screenTrackerProvider.get());
        injectPhysicalInfoVM(registrationPhysicalInfoFragment, this.physicalInfoVMProvider.get());
    }

    public static MembersInjector<RegistrationPhysicalInfoFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<PhysicalInfoVM> physicalInfoVMProvider) {
        return new RegistrationPhysicalInfoFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, physicalInfoVMProvider);
    }

    /**
     * Public and static, so the field can be set without building an injector. It assigns the
     * field directly, so physicalInfoVM must not be private, and a null instance throws
     * NullPointerException.
     */
    @InjectedFieldSignature("com.fentevia.client.registration.view.RegistrationPhysicalInfoFragment.physicalInfoVM")
    public static void injectPhysicalInfoVM(RegistrationPhysicalInfoFragment instance, PhysicalInfoVM physicalInfoVM) {
        instance.physicalInfoVM = physicalInfoVM;
    }
}
