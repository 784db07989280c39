/*
 * Fills the dependency fields of a FoodSearchFragment from eight providers that are stored at
 * construction. injectMembers takes one value from each provider and hands it to a field setter.
 * The first four values go through the static helpers of BaseFragment_MembersInjector, and the
 * last four go through the static inject methods below, each of which writes one field of the
 * fragment directly. Nothing is checked for null, so whatever a provider returns is stored as is.
 */
package com.fentevia.client.nutrition.search;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.nutrition.NutritionManager;
import com.fentevia.client.nutrition.barcode.BarcodeScannerWrapper;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodSearchFragment_MembersInjector implements MembersInjector<FoodSearchFragment> {
  // There is one provider per injected field. They are called only inside injectMembers and never
  // at construction, so each dependency is resolved when a fragment is injected, not when this
  // injector is built.
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<NutritionManager> nutritionManagerProvider;

  private final Provider<BarcodeScannerWrapper> barcodeScannerWrapperProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // Only keeps references to the providers, so building the injector creates none of the
  // dependencies.
  public FoodSearchFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<NutritionManager> nutritionManagerProvider,
      Provider<BarcodeScannerWrapper> barcodeScannerWrapperProvider,
      Provider<StorageHelper> storageHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.nutritionManagerProvider = nutritionManagerProvider;
    this.barcodeScannerWrapperProvider = barcodeScannerWrapperProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  // Calls get on every provider once per injection, so each binding's own scoping decides whether
  // two fragments share an instance. The four fields handled by BaseFragment_MembersInjector are
  // set before the four handled by this class.
  @Override
  public void injectMembers(FoodSearchFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNutritionManager(instance, nutritionManagerProvider.get());
    injectBarcodeScannerWrapper(instance, barcodeScannerWrapperProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Static factory that does the same as the constructor and takes the providers in the same
  // order.
  public static MembersInjector<FoodSearchFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<NutritionManager> nutritionManagerProvider,
      Provider<BarcodeScannerWrapper> barcodeScannerWrapperProvider,
      Provider<StorageHelper> storageHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new FoodSearchFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, nutritionManagerProvider, barcodeScannerWrapperProvider, storageHelperProvider, imageLoaderProvider);
  }

  // Assigns the field named in the annotation directly, so that field cannot be private. A null
  // instance throws NullPointerException, while a null value is stored unchecked.
  @InjectedFieldSignature("com.fentevia.client.nutrition.search.FoodSearchFragment.barcodeScannerWrapper")
  public static void injectBarcodeScannerWrapper(FoodSearchFragment instance,
      BarcodeScannerWrapper barcodeScannerWrapper) {
    instance.barcodeScannerWrapper = barcodeScannerWrapper;
  }

  // Same direct assignment as the other inject methods, for the imageLoader field.
  @InjectedFieldSignature("com.fentevia.client.nutrition.search.FoodSearchFragment.imageLoader")
  public static void injectImageLoader(FoodSearchFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // Direct assignment of the nutritionManager field with no null check, so injectMembers can set
  // it and so can any caller in this package.
  @InjectedFieldSignature("com.fentevia.client.nutrition.search.FoodSearchFragment.nutritionManager")
  public static void injectNutritionManager(FoodSearchFragment instance,
      NutritionManager nutritionManager) {
    instance.nutritionManager = nutritionManager;
  }

  // Direct assignment of the storageHelper field, the last of the four set by injectMembers.
  @InjectedFieldSignature("com.fentevia.client.nutrition.search.FoodSearchFragment.storageHelper")
  public static void injectStorageHelper(FoodSearchFragment instance, StorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }
}
