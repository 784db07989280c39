/*
 * Fills the dependency fields of a ProgramsCrisisPromptFragment under Dagger's MembersInjector
 * contract. The constructor, or the static create factory, stores seven Providers. injectMembers
 * then asks each Provider for a value and writes it into the fragment: the four inherited fields
 * first, through BaseFragment_MembersInjector, and then the fragment's own three, through the
 * static inject methods below. Until injectMembers has run, those fields hold nothing, so the
 * fragment must be injected before it reads them.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.programs.manager.ProgramsRxManager;
import com.fentevia.client.programs.model.ProgramsContainerState;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProgramsCrisisPromptFragment_MembersInjector implements MembersInjector<ProgramsCrisisPromptFragment> {
    /**
     * Providers are stored instead of values, so each injectMembers call fetches anew. Whether
     * fragments end up sharing one object depends on each binding's scope.
     */
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;
    private final Provider<ProgramsContainerState> programsContainerStateProvider;
    private final Provider<ProgramsRxManager> programsManagerProvider;
    private final Provider<VidaToastHelper> vidaToastHelperProvider;

    /**
     * Every parameter has a distinct Provider type, so passing them out of order fails to compile.
     * Nothing is checked for null here; a null Provider fails only when injectMembers calls it.
     */
    public ProgramsCrisisPromptFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<ProgramsContainerState> programsContainerStateProvider, Provider<ProgramsRxManager> programsManagerProvider, Provider<VidaToastHelper> vidaToastHelperProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.programsContainerStateProvider = programsContainerStateProvider;
        this.programsManagerProvider = programsManagerProvider;
        this.vidaToastHelperProvider = vidaToastHelperProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ProgramsCrisisPromptFragment instance) {
        // Base-class fields go in before the subclass's own. Each returned value is assigned as it
        // is, null included.
        BaseFragment_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        injectProgramsContainerState(instance, this.programsContainerStateProvider.get());
        injectProgramsManager(instance, this.programsManagerProvider.get());
        injectVidaToastHelper(instance, this.vidaToastHelperProvider.get());
    }

    /**
     * Only forwards the seven Providers to the constructor, in the same order.
     */
    public static MembersInjector<ProgramsCrisisPromptFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<ProgramsContainerState> programsContainerStateProvider, Provider<ProgramsRxManager> programsManagerProvider, Provider<VidaToastHelper> vidaToastHelperProvider) {
        return new ProgramsCrisisPromptFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, programsContainerStateProvider, programsManagerProvider, vidaToastHelperProvider);
    }

    /**
     * The annotation names the target field as a string, which must change along with the field if
     * the field is renamed. The direct write requires that field to be visible from this package.
     */
    @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramsCrisisPromptFragment.programsContainerState")
    public static void injectProgramsContainerState(ProgramsCrisisPromptFragment instance, ProgramsContainerState programsContainerState) {
        instance.programsContainerState = programsContainerState;
    }

    /**
     * Public and static, so a caller can set this one field on a fragment without building the
     * full injector.
     */
    @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramsCrisisPromptFragment.programsManager")
    public static void injectProgramsManager(ProgramsCrisisPromptFragment instance, ProgramsRxManager programsManager) {
        instance.programsManager = programsManager;
    }

    @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramsCrisisPromptFragment.vidaToastHelper")
    public static void injectVidaToastHelper(ProgramsCrisisPromptFragment instance, VidaToastHelper vidaToastHelper) {
        instance.vidaToastHelper = vidaToastHelper;
    }
}
