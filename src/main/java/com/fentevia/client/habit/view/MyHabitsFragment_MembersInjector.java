/*
 * Fills the injectable fields of a MyHabitsFragment from seven providers stored at construction.
 * injectMembers calls get() once on each provider and passes the value to a setter. The four
 * base-fragment fields are set first, via BaseFragment_MembersInjector. The image loader, profile
 * tracker and habit manager follow, via this class's static setters. Unlike the other habit
 * fragments here, it receives no HabitTracker but a ProfileTracker and an ImageLoader.
 */
package com.fentevia.client.habit.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.habit.model.HabitManager;
import com.fentevia.client.profile.model.ProfileTracker;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyHabitsFragment_MembersInjector implements MembersInjector<MyHabitsFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * These three providers feed MyHabitsFragment's own fields; the four above feed fields of the
   * base fragment.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ProfileTracker> profileTrackerProvider;

  private final Provider<HabitManager> habitManagerProvider;

  /**
   * Only stores each provider as given; nothing is resolved until injectMembers runs, and a null
   * provider fails there with a NullPointerException.
   */
  public MyHabitsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<ProfileTracker> profileTrackerProvider,
      Provider<HabitManager> habitManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.profileTrackerProvider = profileTrackerProvider;
    this.habitManagerProvider = habitManagerProvider;
  }

  /**
   * Forwards to the constructor in the same order; because every provider has a distinct type
   * argument, swapped arguments fail to compile.
   */
  public static MembersInjector<MyHabitsFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<ProfileTracker> profileTrackerProvider,
      Provider<HabitManager> habitManagerProvider) {
    return new MyHabitsFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, profileTrackerProvider, habitManagerProvider);
  }

  @Override
  public void injectMembers(MyHabitsFragment instance) {
    // Each get() runs once per call. Calling injectMembers again on the same fragment replaces
    // every field with whatever get() returns then. An exception from any get() stops the sequence
    // with the earlier fields already written.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector
        .injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectProfileTracker(instance, profileTrackerProvider.get());
    injectHabitManager(instance, habitManagerProvider.get());
  }

  /**
   * Plain field writes, which require the target fields in MyHabitsFragment to be accessible from
   * this package; the annotation string gives the qualified name of the field written.
   */
  @InjectedFieldSignature("com.fentevia.client.habit.view.MyHabitsFragment.imageLoader")
  public static void injectImageLoader(MyHabitsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.MyHabitsFragment.profileTracker")
  public static void injectProfileTracker(MyHabitsFragment instance,
      ProfileTracker profileTracker) {
    instance.profileTracker = profileTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.MyHabitsFragment.habitManager")
  public static void injectHabitManager(MyHabitsFragment instance, HabitManager habitManager) {
    instance.habitManager = habitManager;
  }
}
