/*
 * Fills the injected fields of a FoodSearchConfirmationFragment from eight javax.inject Providers
 * passed to the constructor or to create. injectMembers asks each provider for a value at call
 * time. It sets the first four through BaseFragment_MembersInjector's static methods (debug
 * storage, experiment client, event tracker, screen tracker), then sets this fragment's own four
 * fields through the static inject methods below. Those methods write the fragment's fields
 * directly, so the fields must stay reachable from this package, and each can also be called alone
 * to set one field.
 */
package com.fentevia.client.nutrition.search;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.home.server.ActionHeroManager;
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
public final class FoodSearchConfirmationFragment_MembersInjector implements MembersInjector<FoodSearchConfirmationFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call invokes get() again;
   * whether that yields a new or a shared object depends on how each provider is bound.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Typed as PagePerformanceTracker but passed to injectScreenTracker.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<NutritionManager> nutritionManagerProvider;

  private final Provider<VidaToastHelper> vidaToastHelperProvider;

  private final Provider<NutritionContainerViewModel> containerViewModelProvider;

  private final Provider<ActionHeroManager> actionHeroManagerProvider;

  public FoodSearchConfirmationFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<NutritionManager> nutritionManagerProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider,
      Provider<NutritionContainerViewModel> containerViewModelProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.nutritionManagerProvider = nutritionManagerProvider;
    this.vidaToastHelperProvider = vidaToastHelperProvider;
    this.containerViewModelProvider = containerViewModelProvider;
    this.actionHeroManagerProvider = actionHeroManagerProvider;
  }

  /**
   * Same as calling the constructor; the argument order must match the constructor's.
   */
  public static MembersInjector<FoodSearchConfirmationFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<NutritionManager> nutritionManagerProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider,
      Provider<NutritionContainerViewModel> containerViewModelProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    return new FoodSearchConfirmationFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, nutritionManagerProvider, vidaToastHelperProvider, containerViewModelProvider, actionHeroManagerProvider);
  }

  @Override
  public void injectMembers(FoodSearchConfirmationFragment instance) {
    // Inherited fields are set first through the base injector; if a provider throws partway
    // through, the fields after it stay unset.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNutritionManager(instance, nutritionManagerProvider.get());
    injectVidaToastHelper(instance, vidaToastHelperProvider.get());
    injectContainerViewModel(instance, containerViewModelProvider.get());
    injectActionHeroManager(instance, actionHeroManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.nutrition.search.FoodSearchConfirmationFragment.nutritionManager")
  public static void injectNutritionManager(FoodSearchConfirmationFragment instance,
      NutritionManager nutritionManager) {
    // Plain field write with no null check, so whatever the provider returned is stored.
    instance.nutritionManager = nutritionManager;
  }

  @InjectedFieldSignature("com.fentevia.client.nutrition.search.FoodSearchConfirmationFragment.vidaToastHelper")
  public static void injectVidaToastHelper(FoodSearchConfirmationFragment instance,
      VidaToastHelper vidaToastHelper) {
    instance.vidaToastHelper = vidaToastHelper;
  }

  @InjectedFieldSignature("com.fentevia.client.nutrition.search.FoodSearchConfirmationFragment.containerViewModel")
  public static void injectContainerViewModel(FoodSearchConfirmationFragment instance,
      NutritionContainerViewModel containerViewModel) {
    instance.containerViewModel = containerViewModel;
  }

  @InjectedFieldSignature("com.fentevia.client.nutrition.search.FoodSearchConfirmationFragment.actionHeroManager")
  public static void injectActionHeroManager(FoodSearchConfirmationFragment instance,
      ActionHeroManager actionHeroManager) {
    instance.actionHeroManager = actionHeroManager;
  }
}
