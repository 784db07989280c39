/*
 * Fills the injectable fields of a CoachSwitchingFeedbackFragment from five Providers held since
 * construction. injectMembers first hands four values to the static setters of
 * BaseFragment_MembersInjector and then sets coachManager through injectCoachManager. It calls
 * each Provider's get once per injection, so whether fragments share one instance depends on how
 * that Provider is bound.
 */
package com.fentevia.client.coachmatching.view;

import com.fentevia.client.coachmatching.server.CoachManager;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CoachSwitchingFeedbackFragment_MembersInjector implements MembersInjector<CoachSwitchingFeedbackFragment> {
  private final Provider<CoachManager> coachManagerProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * Parameters arrive in a different order from the field declarations, and create passes them in
   * this same order, so both signatures must change together.
   */
  public CoachSwitchingFeedbackFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<CoachManager> coachManagerProvider) {
    this.coachManagerProvider = coachManagerProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.screenTrackerProvider = screenTrackerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds nothing beyond
   * building a new injector.
   */
  public static MembersInjector<CoachSwitchingFeedbackFragment> create(
      Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<CoachManager> coachManagerProvider) {
    return new CoachSwitchingFeedbackFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, coachManagerProvider);
  }

  @Override
  public void injectMembers(CoachSwitchingFeedbackFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
    injectCoachManager(instance, this.coachManagerProvider.get());
  }

  /**
   * The field is written directly rather than through a setter, so coachManager must stay visible
   * to this package; the annotation names that field.
   */
  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.CoachSwitchingFeedbackFragment.coachManager")
  public static void injectCoachManager(CoachSwitchingFeedbackFragment instance,
      CoachManager coachManager) {
    instance.coachManager = coachManager;
  }
}
