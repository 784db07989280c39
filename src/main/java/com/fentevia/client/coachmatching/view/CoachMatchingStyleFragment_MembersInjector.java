/*
 * Supplies the coach matching style fragment's dependencies by direct field assignment. Each of
 * the eight providers is kept from construction and queried once per injectMembers call. The first
 * four results go through the screen tracking fragment's injector for the inherited fields, and
 * the last four are assigned by this class's static inject methods. Because get runs on every
 * injection, whether two fragments share an instance depends on what each provider returns.
 */
package com.fentevia.client.coachmatching.view;

import com.fentevia.client.coachmatching.model.CoachMatchingActionTracker;
import com.fentevia.client.coachmatching.model.CoachMatchingContainerState;
import com.fentevia.client.coachmatching.server.CoachManager;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachMatchingStyleFragment_MembersInjector implements MembersInjector<CoachMatchingStyleFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<CoachMatchingContainerState> containerStateProvider;

  private final Provider<CoachMatchingActionTracker> actionTrackerProvider;

  private final Provider<CoachManager> coachManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public CoachMatchingStyleFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<CoachMatchingContainerState> containerStateProvider,
      Provider<CoachMatchingActionTracker> actionTrackerProvider,
      Provider<CoachManager> coachManagerProvider, Provider<LoginManager> loginManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.containerStateProvider = containerStateProvider;
    this.actionTrackerProvider = actionTrackerProvider;
    this.coachManagerProvider = coachManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order and
   * returning the interface type.
   */
  public static MembersInjector<CoachMatchingStyleFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<CoachMatchingContainerState> containerStateProvider,
      Provider<CoachMatchingActionTracker> actionTrackerProvider,
      Provider<CoachManager> coachManagerProvider, Provider<LoginManager> loginManagerProvider) {
    return new CoachMatchingStyleFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, containerStateProvider, actionTrackerProvider, coachManagerProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(CoachMatchingStyleFragment instance) {
    // Inherited fields are set first, then this class's own fields; the providers are queried in
    // this order, so if one get throws, the fields after it stay unset.
    ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectContainerState(instance, containerStateProvider.get());
    injectActionTracker(instance, actionTrackerProvider.get());
    injectCoachManager(instance, coachManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check and can be called on its own to set a
   * single dependency; the assignment needs the fragment's field to be visible from this package.
   */
  public static void injectContainerState(CoachMatchingStyleFragment instance,
      CoachMatchingContainerState containerState) {
    instance.containerState = containerState;
  }

  public static void injectActionTracker(CoachMatchingStyleFragment instance,
      CoachMatchingActionTracker actionTracker) {
    instance.actionTracker = actionTracker;
  }

  public static void injectCoachManager(CoachMatchingStyleFragment instance,
      CoachManager coachManager) {
    instance.coachManager = coachManager;
  }

  public static void injectLoginManager(CoachMatchingStyleFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
