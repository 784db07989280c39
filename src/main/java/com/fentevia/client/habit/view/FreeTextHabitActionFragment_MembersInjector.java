/*
 * Injects the dependencies of a FreeTextHabitActionFragment. Like the edit fragment's injector, it
 * first routes four values to BaseFragment's fields and then sets the fragment's own fields. Here
 * the container view model is a HabitDetailsContainerViewModel, no HabitManager is injected, and
 * the image loader is set before the habit tracker. Values are pulled from the providers only when
 * injectMembers runs.
 */
package com.fentevia.client.habit.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.habit.model.HabitTracker;
import com.fentevia.client.habit.viewModel.HabitDetailsContainerViewModel;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FreeTextHabitActionFragment_MembersInjector implements MembersInjector<FreeTextHabitActionFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * PagePerformanceTracker stored under the screen tracker name and passed to BaseFragment's
   * injectScreenTracker.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * Yields the HabitDetailsContainerViewModel, the type whose module binding carries
   * ActivityChildScope metadata.
   */
  private final Provider<HabitDetailsContainerViewModel> containerViewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the HabitTracker, which is written last during injection.
   */
  private final Provider<HabitTracker> habitTrackerProvider;

  /**
   * Seven providers, stored without being called. The order here matches create and the field
   * order.
   */
  public FreeTextHabitActionFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HabitDetailsContainerViewModel> containerViewModelProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<HabitTracker> habitTrackerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.containerViewModelProvider = containerViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.habitTrackerProvider = habitTrackerProvider;
  }

  public static MembersInjector<FreeTextHabitActionFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HabitDetailsContainerViewModel> containerViewModelProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<HabitTracker> habitTrackerProvider) {
    return new FreeTextHabitActionFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, containerViewModelProvider, imageLoaderProvider, habitTrackerProvider);
  }

  @Override
  public void injectMembers(FreeTextHabitActionFragment instance) {
    // Base-class values are injected first, so BaseFragment's fields are in place before any
    // subclass field is filled.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // The fragment's own fields follow in this order: container view model, image loader, then
    // habit tracker. Each provider is read once.
    injectContainerViewModel(instance, containerViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectHabitTracker(instance, habitTrackerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.FreeTextHabitActionFragment.containerViewModel")
  public static void injectContainerViewModel(FreeTextHabitActionFragment instance,
      HabitDetailsContainerViewModel containerViewModel) {
    // Direct write into containerViewModel. The field must be non-private, and null is accepted
    // without a check.
    instance.containerViewModel = containerViewModel;
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.FreeTextHabitActionFragment.imageLoader")
  public static void injectImageLoader(FreeTextHabitActionFragment instance,
      ImageLoader imageLoader) {
    // Same plain assignment for imageLoader.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.FreeTextHabitActionFragment.habitTracker")
  public static void injectHabitTracker(FreeTextHabitActionFragment instance,
      HabitTracker habitTracker) {
    // Writes habitTracker, the final field set by injectMembers.
    instance.habitTracker = habitTracker;
  }
}
