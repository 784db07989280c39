/*
 * Injects a StateSelectionFragment with four base-fragment services plus a QuestionnaireRxManager,
 * a ProgramsContainerState and a VidaToastHelper, under Dagger's MembersInjector contract.
 * Providers arrive once, through the constructor or create. injectMembers draws one value from
 * each per fragment, routing the inherited four through BaseFragment_MembersInjector and the rest
 * through the static inject methods below. Unlike its neighbours, it brings in a questionnaire
 * manager rather than a ProgramsRxManager.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.programs.model.ProgramsContainerState;
import com.fentevia.client.questionnaire.model.QuestionnaireRxManager;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StateSelectionFragment_MembersInjector implements MembersInjector<StateSelectionFragment> {
    /**
     * Each field keeps a Provider, not a value. How often a Provider hands out a new object is
     * decided by its binding, not by this class.
     */
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<QuestionnaireRxManager> questionnaireManagerProvider;
    private final Provider<ProgramsContainerState> programsContainerStateProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;
    private final Provider<VidaToastHelper> vidaToastHelperProvider;

    /**
     * The constructor only stores its arguments. questionnaireManagerProvider is fifth here though
     * declared fourth, which is harmless because assignment is by name. A null argument is
     * accepted and fails only when injectMembers calls get on it.
     */
    public StateSelectionFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<QuestionnaireRxManager> questionnaireManagerProvider, Provider<ProgramsContainerState> programsContainerStateProvider, Provider<VidaToastHelper> vidaToastHelperProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.questionnaireManagerProvider = questionnaireManagerProvider;
        this.programsContainerStateProvider = programsContainerStateProvider;
        this.vidaToastHelperProvider = vidaToastHelperProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(StateSelectionFragment instance) {
        // Inherited fields are filled first. Returned values go in without null checks, so a
        // binding that yields null leaves that field null.
        BaseFragment_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        // Subclass fields follow. They do not depend on one another, so their order only affects
        // when each Provider is asked.
        injectQuestionnaireManager(instance, this.questionnaireManagerProvider.get());
        injectProgramsContainerState(instance, this.programsContainerStateProvider.get());
        injectVidaToastHelper(instance, this.vidaToastHelperProvider.get());
    }

    /**
     * Takes the same arguments, in the same order, as the constructor, which it simply calls.
     */
    public static MembersInjector<StateSelectionFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<QuestionnaireRxManager> questionnaireManagerProvider, Provider<ProgramsContainerState> programsContainerStateProvider, Provider<VidaToastHelper> vidaToastHelperProvider) {
        return new StateSelectionFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, questionnaireManagerProvider, programsContainerStateProvider, vidaToastHelperProvider);
    }

    /**
     * Each static method writes one non-private field named in its annotation by fully qualified
     * name; keep that string in step with the field.
     */
    @InjectedFieldSignature("com.fentevia.client.programs.view.StateSelectionFragment.programsContainerState")
    public static void injectProgramsContainerState(StateSelectionFragment instance, ProgramsContainerState programsContainerState) {
        instance.programsContainerState = programsContainerState;
    }

    @InjectedFieldSignature("com.fentevia.client.programs.view.StateSelectionFragment.questionnaireManager")
    public static void injectQuestionnaireManager(StateSelectionFragment instance, QuestionnaireRxManager questionnaireManager) {
        instance.questionnaireManager = questionnaireManager;
    }

    /**
     * Callable without an injector instance, for example to give a fragment a different toast
     * helper after injection.
     */
    @InjectedFieldSignature("com.fentevia.client.programs.view.StateSelectionFragment.vidaToastHelper")
    public static void injectVidaToastHelper(StateSelectionFragment instance, VidaToastHelper vidaToastHelper) {
        instance.vidaToastHelper = vidaToastHelper;
    }
}
