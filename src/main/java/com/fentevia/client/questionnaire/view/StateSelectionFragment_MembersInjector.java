/*
 * Fills the dependency fields of a StateSelectionFragment from seven providers. The constructor,
 * or create, stores one provider per field. injectMembers then takes one value from each provider
 * and writes it into the fragment. The four screen-tracking fields go through
 * ScreenTrackingFragment_MembersInjector's static setters, and the three questionnaire fields go
 * through this class's own setters. Each static setter can also be called alone to set a single
 * field.
 */
package com.fentevia.client.questionnaire.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.questionnaire.model.QuestionnaireRxManager;
import com.fentevia.client.questionnaire.viewmodel.QuestionnaireViewModel;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import k.MembersInjector;

import m.a.Provider;

public final class StateSelectionFragment_MembersInjector implements MembersInjector<StateSelectionFragment> {
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<QuestionnaireRxManager> questionnaireManagerProvider;
    private final Provider<QuestionnaireViewModel> questionnaireViewModelProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;
    private final Provider<VidaToastHelper> vidaToastHelperProvider;

    /**
     * The parameter order is debug storage, experiment client, event tracker, screen tracker, then
     * the three questionnaire providers. It differs from the field order above, and create passes
     * its arguments through in this same order.
     */
    public StateSelectionFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<QuestionnaireRxManager> questionnaireManagerProvider, Provider<QuestionnaireViewModel> questionnaireViewModelProvider, Provider<VidaToastHelper> vidaToastHelperProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.questionnaireManagerProvider = questionnaireManagerProvider;
        this.questionnaireViewModelProvider = questionnaireViewModelProvider;
        this.vidaToastHelperProvider = vidaToastHelperProvider;
    }

    public static MembersInjector<StateSelectionFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<QuestionnaireRxManager> questionnaireManagerProvider, Provider<QuestionnaireViewModel> questionnaireViewModelProvider, Provider<VidaToastHelper> vidaToastHelperProvider) {
        return new StateSelectionFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, questionnaireManagerProvider, questionnaireViewModelProvider, vidaToastHelperProvider);
    }

    /**
     * Each value is fetched with get() at injection time, so whether the fragment shares an
     * instance with others depends on the provider. Calling this again replaces every field with
     * newly fetched values.
     */
    public void injectMembers(StateSelectionFragment instance) {
        // These four fields belong to the ScreenTrackingFragment side of the fragment, so they are
        // set through that class's static setters rather than here.
        ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
        ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
        ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
        ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        // The remaining three are assigned straight into the fragment's fields, which must
        // therefore be reachable from this package.
        injectQuestionnaireManager(instance, this.questionnaireManagerProvider.get());
        injectQuestionnaireViewModel(instance, this.questionnaireViewModelProvider.get());
        injectVidaToastHelper(instance, this.vidaToastHelperProvider.get());
    }

    /**
     * This is a plain assignment with no null check, so a null argument leaves the field null.
     */
    public static void injectQuestionnaireManager(StateSelectionFragment instance, QuestionnaireRxManager questionnaireManager) {
        instance.questionnaireManager = questionnaireManager;
    }

    public static void injectQuestionnaireViewModel(StateSelectionFragment instance, QuestionnaireViewModel questionnaireViewModel) {
        instance.questionnaireViewModel = questionnaireViewModel;
    }

    public static void injectVidaToastHelper(StateSelectionFragment instance, VidaToastHelper vidaToastHelper) {
        instance.vidaToastHelper = vidaToastHelper;
    }
}
