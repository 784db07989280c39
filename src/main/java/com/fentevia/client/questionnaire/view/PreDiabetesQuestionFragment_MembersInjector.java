/*
 * Completes construction of a PreDiabetesQuestionFragment by filling its injectable fields from
 * five providers. create() and the constructor only store those providers. injectMembers later
 * resolves them one by one. The four base-fragment fields are set through
 * BaseFragment_MembersInjector, then questionnaireViewModel is set through the local static
 * setter. The layout matches MultiChoiceQuestionFragment_MembersInjector; only the target fragment
 * type differs.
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
public final class PreDiabetesQuestionFragment_MembersInjector implements MembersInjector<PreDiabetesQuestionFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<QuestionnaireViewModel> questionnaireViewModelProvider;

  public PreDiabetesQuestionFragment_MembersInjector(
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
  public void injectMembers(PreDiabetesQuestionFragment instance) {
    // The order of get() calls fixes the order in which dependencies are created or fetched. The
    // fragment's own questionnaireViewModel is always assigned after the four inherited fields.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectQuestionnaireViewModel(instance, questionnaireViewModelProvider.get());
  }

  /**
   * Returns a fresh injector holding the providers. No dependency is resolved until injectMembers
   * is called on it.
   */
  public static MembersInjector<PreDiabetesQuestionFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<QuestionnaireViewModel> questionnaireViewModelProvider) {
    return new PreDiabetesQuestionFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, questionnaireViewModelProvider);
  }

  /**
   * Writes the given view model into PreDiabetesQuestionFragment's questionnaireViewModel field,
   * which the annotation identifies. The write is a plain field store, so the field cannot be
   * private. A null fragment fails with NullPointerException.
   */
  @InjectedFieldSignature("com.fentevia.client.questionnaire.view.PreDiabetesQuestionFragment.questionnaireViewModel")
  public static void injectQuestionnaireViewModel(PreDiabetesQuestionFragment instance,
      QuestionnaireViewModel questionnaireViewModel) {
    instance.questionnaireViewModel = questionnaireViewModel;
  }
}
