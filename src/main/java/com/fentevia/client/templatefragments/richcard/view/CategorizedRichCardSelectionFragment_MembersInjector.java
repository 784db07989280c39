/*
 * Dagger injector that fills a fragment's dependencies after the fragment has been created. It
 * holds five providers, and each injectMembers call asks every provider for a value and assigns
 * it: four go through the base fragment injector's static methods, the image loader through this
 * class's own field setter.
 */
package com.fentevia.client.templatefragments.richcard.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CategorizedRichCardSelectionFragment_MembersInjector implements MembersInjector<CategorizedRichCardSelectionFragment> {
  /**
   * Providers are stored rather than resolved, so values are fetched at each injection, not at
   * construction.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CategorizedRichCardSelectionFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider,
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
   * Assigns the four base fragment dependencies before the image loader; each provider's get is
   * called once per injection.
   */
  @Override
  public void injectMembers(CategorizedRichCardSelectionFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Wraps the constructor, passing the same five providers in the same order.
   */
  public static MembersInjector<CategorizedRichCardSelectionFragment> create(
      Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CategorizedRichCardSelectionFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider);
  }

  /**
   * Writes the field directly, so the fragment's imageLoader field has to stay visible within this
   * package; the annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.fentevia.client.templatefragments.richcard.view.CategorizedRichCardSelectionFragment.imageLoader")
  public static void injectImageLoader(CategorizedRichCardSelectionFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
