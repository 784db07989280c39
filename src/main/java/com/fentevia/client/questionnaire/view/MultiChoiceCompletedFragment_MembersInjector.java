/*
 * Fills the injectable fields of an existing MultiChoiceCompletedFragment under Dagger's
 * MembersInjector contract. The constructor and create() only store five providers. injectMembers
 * then resolves each provider in turn. It writes the four fields the fragment inherits through
 * BaseFragment_MembersInjector, then sets the fragment's own viewModel through injectViewModel. No
 * provider is queried before injectMembers runs, so each injection receives whatever the providers
 * return at that moment.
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
public final class MultiChoiceCompletedFragment_MembersInjector implements MembersInjector<MultiChoiceCompletedFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<QuestionnaireViewModel> viewModelProvider;

  public MultiChoiceCompletedFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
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
  public void injectMembers(MultiChoiceCompletedFragment instance) {
    // Inherited fields are set first and the fragment's own field last, which matches
    // supertype-first injection. If any provider's get() throws, every field after it in this
    // sequence stays unset.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface so callers do not
   * depend on this class.
   */
  public static MembersInjector<MultiChoiceCompletedFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<QuestionnaireViewModel> viewModelProvider) {
    return new MultiChoiceCompletedFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, viewModelProvider);
  }

  /**
   * The annotation names the exact field this method fills. Because the method assigns the field
   * directly, viewModel in MultiChoiceCompletedFragment cannot be private. A null instance makes
   * the assignment throw NullPointerException.
   */
  @InjectedFieldSignature("com.fentevia.client.questionnaire.view.MultiChoiceCompletedFragment.viewModel")
  public static void injectViewModel(MultiChoiceCompletedFragment instance,
      QuestionnaireViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
