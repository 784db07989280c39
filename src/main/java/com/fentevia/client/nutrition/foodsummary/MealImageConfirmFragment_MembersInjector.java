/*
 * Fills the injected fields of a MealImageConfirmFragment from eight providers that are stored at
 * construction and not called until injection. On each injectMembers call, every provider is asked
 * for a value once. The four base-fragment values go through BaseFragment_MembersInjector's static
 * setters, and the four fragment-specific values go through this class's own static setters. Each
 * setter writes straight into a field of the fragment, so those fields must stay visible to this
 * package.
 */
package com.fentevia.client.nutrition.foodsummary;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.nutrition.NutritionContainerViewModel;
import com.fentevia.client.nutrition.NutritionManager;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MealImageConfirmFragment_MembersInjector implements MembersInjector<MealImageConfirmFragment> {
  /**
   * Each provider is kept unresolved, and get() runs once per injectMembers call. Whether two
   * injected fragments share one object or get separate ones therefore depends on the provider,
   * not on this class.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<NutritionContainerViewModel> containerViewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NutritionManager> nutritionManagerProvider;

  private final Provider<VidaToastHelper> toastHelperProvider;

  public MealImageConfirmFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<NutritionContainerViewModel> containerViewModelProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NutritionManager> nutritionManagerProvider,
      Provider<VidaToastHelper> toastHelperProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.containerViewModelProvider = containerViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.nutritionManagerProvider = nutritionManagerProvider;
    this.toastHelperProvider = toastHelperProvider;
  }

  /**
   * Static factory that does the same as the constructor. The parameter order has to follow the
   * constructor's order, and the eight Provider types are distinct, so a swapped pair fails to
   * compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<MealImageConfirmFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<NutritionContainerViewModel> containerViewModelProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NutritionManager> nutritionManagerProvider,
      Provider<VidaToastHelper> toastHelperProvider) {
    return new MealImageConfirmFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, containerViewModelProvider, imageLoaderProvider, nutritionManagerProvider, toastHelperProvider);
  }

  /**
   * The base-class fields are written first, then the four fields declared by this fragment. No
   * setter reads another field, so the order only decides which provider's get() runs first. If a
   * provider throws, the fields after it are left unset.
   */
  @Override
  public void injectMembers(MealImageConfirmFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectContainerViewModel(instance, containerViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNutritionManager(instance, nutritionManagerProvider.get());
    injectToastHelper(instance, toastHelperProvider.get());
  }

  /**
   * The annotation records which fragment field this setter fills. The assignment is direct, with
   * no null check, so a provider that returns null leaves the field null.
   */
  @InjectedFieldSignature("com.fentevia.client.nutrition.foodsummary.MealImageConfirmFragment.containerViewModel")
  public static void injectContainerViewModel(MealImageConfirmFragment instance,
      NutritionContainerViewModel containerViewModel) {
    instance.containerViewModel = containerViewModel;
  }

  /**
   * Same direct field write as the other setters, here for the image loader used by the fragment.
   */
  @InjectedFieldSignature("com.fentevia.client.nutrition.foodsummary.MealImageConfirmFragment.imageLoader")
  public static void injectImageLoader(MealImageConfirmFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes the nutrition manager into the fragment's field, replacing any value already there if
   * called a second time.
   */
  @InjectedFieldSignature("com.fentevia.client.nutrition.foodsummary.MealImageConfirmFragment.nutritionManager")
  public static void injectNutritionManager(MealImageConfirmFragment instance,
      NutritionManager nutritionManager) {
    instance.nutritionManager = nutritionManager;
  }

  /**
   * Toast helper is the one dependency this injector has that the nutrition summary fragment's
   * injector lacks.
   */
  @InjectedFieldSignature("com.fentevia.client.nutrition.foodsummary.MealImageConfirmFragment.toastHelper")
  public static void injectToastHelper(MealImageConfirmFragment instance,
      VidaToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
