/*
 * Fills the dependency fields of a CoachMatchingListFragment from five Dagger providers, which it
 * gets from the constructor or the static create factory. injectMembers asks each provider for a
 * value at injection time. It writes the four fields declared by the screen-tracking base class
 * through that class's static injector methods, then sets imageLoader through injectImageLoader.
 * The providers are final and nothing else changes after construction, so one injector can fill
 * many fragments.
 */
package com.fentevia.client.templatefragments.categorizedrichcardselection;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachMatchingListFragment_MembersInjector implements MembersInjector<CoachMatchingListFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Supplies the value that injectScreenTracker writes; the field name and the
   * PagePerformanceTracker type it holds differ.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CoachMatchingListFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; the providers are kept, not
   * called, until injectMembers runs.
   */
  public static MembersInjector<CoachMatchingListFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CoachMatchingListFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider);
  }

  /**
   * Static, so the assignment can be reused without an injector instance; it writes the field
   * directly, so that field must be visible from this package.
   */
  public static void injectImageLoader(CoachMatchingListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Each call pulls a fresh get() from every provider, so whether fragments share one object
   * depends on how each provider is scoped. Base-class fields are set first and imageLoader last.
   */
  public void injectMembers(CoachMatchingListFragment instance) {
    ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
