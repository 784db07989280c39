/*
 * Injects dependencies into an already constructed MultiChoiceIntroFragment. Five providers are
 * captured at construction. On injectMembers, four of them feed the base-fragment fields through
 * BaseFragment_MembersInjector's static setters, and the fifth feeds this fragment's viewModel
 * through injectViewModel. The shape mirrors the other questionnaire fragment injectors. Only the
 * target class and the field written in injectViewModel differ.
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
public final class MultiChoiceIntroFragment_MembersInjector implements MembersInjector<MultiChoiceIntroFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<QuestionnaireViewModel> viewModelProvider;

  public MultiChoiceIntroFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<QuestionnaireViewModel> viewModelProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(MultiChoiceIntroFragment instance) {
    // Each get() is called once per injectMembers call, in this order. Base-class state is
    // therefore in place before the subclass's view model is assigned.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Builds a new injector around the given providers and does not call any of them.
   */
  public static MembersInjector<MultiChoiceIntroFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<QuestionnaireViewModel> viewModelProvider) {
    return new MultiChoiceIntroFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, viewModelProvider);
  }

  /**
   * Assigns the view model straight into the fragment's field. That field must be visible from
   * this package. Calling this on a null fragment throws NullPointerException at the assignment.
   */
  @InjectedFieldSignature("com.fentevia.client.questionnaire.view.MultiChoiceIntroFragment.viewModel")
  public static void injectViewModel(MultiChoiceIntroFragment instance,
      QuestionnaireViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
