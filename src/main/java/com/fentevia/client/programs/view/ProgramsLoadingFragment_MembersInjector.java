/*
 * Supplies a ProgramsLoadingFragment with its six dependencies under Dagger's MembersInjector
 * contract. Construction, directly or through create, only stores Providers. The work happens in
 * injectMembers, which calls each Provider once per fragment and assigns the result: four
 * inherited fields through BaseFragment_MembersInjector, followed by the fragment's
 * programsContainerState and programsRxManager. Calling injectMembers again on the same fragment
 * asks the Providers again and overwrites every field.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.programs.manager.ProgramsRxManager;
import com.fentevia.client.programs.model.ProgramsContainerState;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProgramsLoadingFragment_MembersInjector implements MembersInjector<ProgramsLoadingFragment> {
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;
    private final Provider<ProgramsContainerState> programsContainerStateProvider;
    private final Provider<ProgramsRxManager> programsRxManagerProvider;

    /**
     * Stores the Providers without calling them, so building the injector does no lookups. A null
     * Provider shows up only as a NullPointerException in injectMembers.
     */
    public ProgramsLoadingFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<ProgramsContainerState> programsContainerStateProvider, Provider<ProgramsRxManager> programsRxManagerProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.programsContainerStateProvider = programsContainerStateProvider;
        this.programsRxManagerProvider = programsRxManagerProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ProgramsLoadingFragment instance) {
        // Providers are called in this fixed sequence. If one throws, the fields assigned before
        // it stay set and the rest keep their earlier values.
        BaseFragment_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        injectProgramsContainerState(instance, this.programsContainerStateProvider.get());
        injectProgramsRxManager(instance, this.programsRxManagerProvider.get());
    }

    /**
     * Convenience factory with the constructor's parameter list. It returns the interface type, so
     * callers see only MembersInjector.
     */
    public static MembersInjector<ProgramsLoadingFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<ProgramsContainerState> programsContainerStateProvider, Provider<ProgramsRxManager> programsRxManagerProvider) {
        return new ProgramsLoadingFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, programsContainerStateProvider, programsRxManagerProvider);
    }

    /**
     * The string in the annotation must match the fully qualified field that the assignment
     * writes. The field cannot be private, since it is written from outside its class.
     */
    @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramsLoadingFragment.programsContainerState")
    public static void injectProgramsContainerState(ProgramsLoadingFragment instance, ProgramsContainerState programsContainerState) {
        instance.programsContainerState = programsContainerState;
    }

    /**
     * Can be called on its own to replace just the Rx manager on a fragment, leaving the other
     * fields untouched.
     */
    @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramsLoadingFragment.programsRxManager")
    public static void injectProgramsRxManager(ProgramsLoadingFragment instance, ProgramsRxManager programsRxManager) {
        instance.programsRxManager = programsRxManager;
    }
}
