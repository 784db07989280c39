/*
 * Supplies MultiChoiceQuestionFragment with its dependencies after the fragment object has been
 * created. The injector keeps five providers. injectMembers resolves each provider and hands the
 * first four results to BaseFragment_MembersInjector for the inherited fields. The last result
 * goes into the fragment's questionnaireViewModel field. Unlike the intro and completed fragments,
 * the own field here is named questionnaireViewModel, so the provider and setter carry that name
 * too.
 */
package com.fentevia.client.questionnaire.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.questionnaire.viewmodel.QuestionnaireViewModel;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MultiChoiceQuestionFragment_MembersInjector implements MembersInjector<MultiChoiceQuestionFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<QuestionnaireViewModel> questionnaireViewModelProvider;

  public MultiChoiceQuestionFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<QuestionnaireViewModel> questionnaireViewModelProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.questionnaireViewModelProvider = questionnaireViewModelProvider;
  }

  @Override
  public void injectMembers(MultiChoiceQuestionFragment instance) {
    // Inherited fields come first and the subclass field last. A failing provider stops the
    // sequence and leaves the remaining fields, including questionnaireViewModel, unassigned.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectQuestionnaireViewModel(instance, questionnaireViewModelProvider.get());
  }

  /**
   * Factory method with the same effect as the constructor. It only records the providers for
   * later injection.
   */
  public static MembersInjector<MultiChoiceQuestionFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<QuestionnaireViewModel> questionnaireViewModelProvider) {
    return new MultiChoiceQuestionFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, questionnaireViewModelProvider);
  }

  /**
   * The annotation ties this setter to the questionnaireViewModel field of
   * MultiChoiceQuestionFragment. The assignment is direct, so the field needs at least package
   * visibility. A null instance raises NullPointerException here.
   */
  @InjectedFieldSignature("com.fentevia.client.questionnaire.view.MultiChoiceQuestionFragment.questionnaireViewModel")
  public static void injectQuestionnaireViewModel(MultiChoiceQuestionFragment instance,
      QuestionnaireViewModel questionnaireViewModel) {
    instance.questionnaireViewModel = questionnaireViewModel;
  }
}
