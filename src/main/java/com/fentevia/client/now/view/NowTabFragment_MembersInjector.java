package com.fentevia.client.now.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.habit.model.HabitManager;
import com.fentevia.client.habit.model.HabitTracker;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects a NowTabFragment: the four base-fragment fields, then the performance tracker, the
 * habit manager, the action hero manager and the habit tracker.
 */
@DaggerGenerated
@QualifierMetadata
public final class NowTabFragment_MembersInjector implements MembersInjector<NowTabFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<PagePerformanceTracker> performanceTrackerProvider;

  private final Provider<HabitManager> habitManagerProvider;

  private final Provider<ActionHeroManager> actionHeroManagerProvider;

  private final Provider<HabitTracker> habitTrackerProvider;

  public NowTabFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider,
      Provider<HabitManager> habitManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider,
      Provider<HabitTracker> habitTrackerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.habitManagerProvider = habitManagerProvider;
    this.actionHeroManagerProvider = actionHeroManagerProvider;
    this.habitTrackerProvider = habitTrackerProvider;
  }

  public static MembersInjector<NowTabFragment> create(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider,
      Provider<HabitManager> habitManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider,
      Provider<HabitTracker> habitTrackerProvider) {
    return new NowTabFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, performanceTrackerProvider, habitManagerProvider, actionHeroManagerProvider, habitTrackerProvider);
  }

  @Override
  public void injectMembers(NowTabFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector
        .injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectHabitManager(instance, habitManagerProvider.get());
    injectActionHeroManager(instance, actionHeroManagerProvider.get());
    injectHabitTracker(instance, habitTrackerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.now.view.NowTabFragment.performanceTracker")
  public static void injectPerformanceTracker(NowTabFragment instance,
      PagePerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.now.view.NowTabFragment.habitManager")
  public static void injectHabitManager(NowTabFragment instance, HabitManager habitManager) {
    instance.habitManager = habitManager;
  }

  @InjectedFieldSignature("com.fentevia.client.now.view.NowTabFragment.actionHeroManager")
  public static void injectActionHeroManager(NowTabFragment instance,
      ActionHeroManager actionHeroManager) {
    instance.actionHeroManager = actionHeroManager;
  }

  @InjectedFieldSignature("com.fentevia.client.now.view.NowTabFragment.habitTracker")
  public static void injectHabitTracker(NowTabFragment instance, HabitTracker habitTracker) {
    instance.habitTracker = habitTracker;
  }
}
