/*
 * Dagger members injector that fills the dependency fields of a
 * CategorizedRichCardSelectionFragment. The constructor or create stores five providers. Each
 * injectMembers call asks every provider for one value and assigns it: first the four base-class
 * fields through the ScreenTrackingFragment injector's static helpers, then imageLoader. Whether
 * an injection gets a new or a shared object depends on each provider's own scope.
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

public final class CategorizedRichCardSelectionFragment_MembersInjector implements MembersInjector<CategorizedRichCardSelectionFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Despite its type, this provider feeds injectScreenTracker on the base-class injector.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CategorizedRichCardSelectionFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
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

  public static MembersInjector<CategorizedRichCardSelectionFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Same result as calling the constructor; it gives callers a factory typed as the
    // MembersInjector interface.
    return new CategorizedRichCardSelectionFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider);
  }

  /**
   * Static and provider-free, so a caller can set the field with an object it already holds; it
   * writes the field directly.
   */
  public static void injectImageLoader(CategorizedRichCardSelectionFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @Override
  public void injectMembers(CategorizedRichCardSelectionFragment instance) {
    // Base-class fields go first, then the fragment's own field. If a provider's get throws,
    // injection stops partway and the later fields stay unset.
    ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
