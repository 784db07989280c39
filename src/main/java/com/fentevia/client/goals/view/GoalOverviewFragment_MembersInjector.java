/*
 * Dagger MembersInjector for GoalOverviewFragment. It holds seven providers and, on each
 * injectMembers call, takes one value from each and assigns it to the fragment. The first four go
 * through BaseFragment_MembersInjector's static setters because those fields live in the base
 * fragment. The other three use this class's own static setters for imageLoader, teamsManager and
 * journeyManager. Each static setter can also be called alone to set just one field.
 */
package com.fentevia.client.goals.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.journey.repository.JourneyManager;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GoalOverviewFragment_MembersInjector implements MembersInjector<GoalOverviewFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Feeds the base-class field set by injectScreenTracker, even though the provider's type is
   * PagePerformanceTracker.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<JourneyManager> journeyManagerProvider;

  /**
   * All seven provider types differ, so passing arguments in the wrong order fails to compile
   * instead of silently swapping fields.
   */
  public GoalOverviewFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<TeamsManager> teamsManagerProvider,
      Provider<JourneyManager> journeyManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.journeyManagerProvider = journeyManagerProvider;
  }

  @Override
  public void injectMembers(GoalOverviewFragment instance) {
    // Base-fragment fields are set first, then this fragment's own. Each provider's get is called
    // exactly once per injection.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // Subclass fields are set after the base ones, so by this point the base fields are already
    // filled.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTeamsManager(instance, teamsManagerProvider.get());
    injectJourneyManager(instance, journeyManagerProvider.get());
  }

  public static MembersInjector<GoalOverviewFragment> create(
      Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<TeamsManager> teamsManagerProvider,
      Provider<JourneyManager> journeyManagerProvider) {
    // Passes the providers through in constructor order. No value is fetched until injectMembers
    // is called.
    return new GoalOverviewFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, teamsManagerProvider, journeyManagerProvider);
  }

  @InjectedFieldSignature("com.fentevia.client.goals.view.GoalOverviewFragment.imageLoader")
  public static void injectImageLoader(GoalOverviewFragment instance, ImageLoader imageLoader) {
    // Direct field write with no null check, so whatever the provider returned is stored as is.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.goals.view.GoalOverviewFragment.journeyManager")
  public static void injectJourneyManager(GoalOverviewFragment instance,
      JourneyManager journeyManager) {
    // Same direct assignment as the other setters. The annotation records the full path of the
    // field being filled.
    instance.journeyManager = journeyManager;
  }

  @InjectedFieldSignature("com.fentevia.client.goals.view.GoalOverviewFragment.teamsManager")
  public static void injectTeamsManager(GoalOverviewFragment instance, TeamsManager teamsManager) {
    // Sets teamsManager. injectMembers calls this before injectJourneyManager, following the order
    // in which the providers were declared.
    instance.teamsManager = teamsManager;
  }
}
