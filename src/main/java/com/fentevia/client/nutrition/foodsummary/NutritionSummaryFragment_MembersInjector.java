/*
 * Fills the injected fields of a NutritionSummaryFragment from seven stored providers, resolving
 * each one only when injectMembers runs. The four base-fragment values are passed to
 * BaseFragment_MembersInjector's static setters. Then the nutrition manager, image loader and
 * container view model are written through this class's static setters. Each setter assigns a
 * fragment field directly, so those fields must stay accessible from this package.
 */
package com.fentevia.client.nutrition.foodsummary;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.nutrition.NutritionContainerViewModel;
import com.fentevia.client.nutrition.NutritionManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NutritionSummaryFragment_MembersInjector implements MembersInjector<NutritionSummaryFragment> {
  /**
   * Providers are held as given, and get() is called once per injectMembers call. Whether repeated
   * injections share one object is therefore up to each provider.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<NutritionManager> nutritionManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NutritionContainerViewModel> containerViewModelProvider;

  public NutritionSummaryFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<NutritionManager> nutritionManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NutritionContainerViewModel> containerViewModelProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.nutritionManagerProvider = nutritionManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.containerViewModelProvider = containerViewModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor. Each parameter has a distinct Provider
   * type, so a misordered argument list does not compile.
   */
  public static MembersInjector<NutritionSummaryFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<NutritionManager> nutritionManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NutritionContainerViewModel> containerViewModelProvider) {
    return new NutritionSummaryFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, nutritionManagerProvider, imageLoaderProvider, containerViewModelProvider);
  }

  /**
   * The base fields come first, then the fragment's own three. The setters are independent of each
   * other, so the order matters only when a provider throws, which leaves every later field unset.
   */
  @Override
  public void injectMembers(NutritionSummaryFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNutritionManager(instance, nutritionManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectContainerViewModel(instance, containerViewModelProvider.get());
  }

  /**
   * Plain assignment with no null check. The annotation names the fragment field that this setter
   * writes.
   */
  @InjectedFieldSignature("com.fentevia.client.nutrition.foodsummary.NutritionSummaryFragment.containerViewModel")
  public static void injectContainerViewModel(NutritionSummaryFragment instance,
      NutritionContainerViewModel containerViewModel) {
    instance.containerViewModel = containerViewModel;
  }

  /**
   * Writes the image loader into the fragment's field, overwriting any earlier value if injection
   * runs again.
   */
  @InjectedFieldSignature("com.fentevia.client.nutrition.foodsummary.NutritionSummaryFragment.imageLoader")
  public static void injectImageLoader(NutritionSummaryFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The nutrition manager is resolved before the view model during injectMembers. This setter only
   * writes the field and does not touch the other dependencies.
   */
  @InjectedFieldSignature("com.fentevia.client.nutrition.foodsummary.NutritionSummaryFragment.nutritionManager")
  public static void injectNutritionManager(NutritionSummaryFragment instance,
      NutritionManager nutritionManager) {
    instance.nutritionManager = nutritionManager;
  }
}
