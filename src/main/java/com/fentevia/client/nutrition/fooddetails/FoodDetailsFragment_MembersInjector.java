/*
 * Assigns the food details fragment's dependencies, holding one Provider per dependency and
 * calling get on each only when injectMembers runs. injectMembers first fills the four fields
 * declared for the base fragment through BaseFragment_MembersInjector's static helpers, then the
 * fragment's own four fields through the static inject methods here. Those static methods take an
 * already obtained value, so any one field can also be assigned on its own. The assignments are
 * direct field writes, so those fields must be reachable from this package.
 */
package com.fentevia.client.nutrition.fooddetails;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodDetailsFragment_MembersInjector implements MembersInjector<FoodDetailsFragment> {
  // Each provider is queried once per injectMembers call; whether that yields a shared or a fresh
  // object depends on how the provider was bound, not on this class.
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<NutritionManager> nutritionManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<NutritionContainerViewModel> containerViewModelProvider;

  private final Provider<VidaToastHelper> vidaToastHelperProvider;

  // Only stores the providers; no dependency is obtained until injectMembers runs.
  public FoodDetailsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<NutritionManager> nutritionManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<NutritionContainerViewModel> containerViewModelProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.nutritionManagerProvider = nutritionManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.containerViewModelProvider = containerViewModelProvider;
    this.vidaToastHelperProvider = vidaToastHelperProvider;
  }

  // Factory equivalent of the constructor that returns the result typed as the MembersInjector
  // interface.
  public static MembersInjector<FoodDetailsFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<NutritionManager> nutritionManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<NutritionContainerViewModel> containerViewModelProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider) {
    return new FoodDetailsFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, nutritionManagerProvider, loginManagerProvider, containerViewModelProvider, vidaToastHelperProvider);
  }

  @Override
  public void injectMembers(FoodDetailsFragment instance) {
    // Base fragment fields are set before the fragment's own, following the class hierarchy.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // The remaining four values go straight into FoodDetailsFragment's fields through the static
    // methods below, each from its own provider.
    injectNutritionManager(instance, nutritionManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectContainerViewModel(instance, containerViewModelProvider.get());
    injectVidaToastHelper(instance, vidaToastHelperProvider.get());
  }

  // The annotation records the fully qualified field that this method writes.
  @InjectedFieldSignature("com.fentevia.client.nutrition.fooddetails.FoodDetailsFragment.nutritionManager")
  public static void injectNutritionManager(FoodDetailsFragment instance,
      NutritionManager nutritionManager) {
    // Plain field write with no null check, so a provider returning null leaves the field null.
    instance.nutritionManager = nutritionManager;
  }

  @InjectedFieldSignature("com.fentevia.client.nutrition.fooddetails.FoodDetailsFragment.loginManager")
  public static void injectLoginManager(FoodDetailsFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.fentevia.client.nutrition.fooddetails.FoodDetailsFragment.containerViewModel")
  public static void injectContainerViewModel(FoodDetailsFragment instance,
      NutritionContainerViewModel containerViewModel) {
    instance.containerViewModel = containerViewModel;
  }

  @InjectedFieldSignature("com.fentevia.client.nutrition.fooddetails.FoodDetailsFragment.vidaToastHelper")
  public static void injectVidaToastHelper(FoodDetailsFragment instance,
      VidaToastHelper vidaToastHelper) {
    instance.vidaToastHelper = vidaToastHelper;
  }
}
