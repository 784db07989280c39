/*
 * Builds the nutrition dependency graph on top of a parent VidaComponent. The builder takes that
 * parent, and the private implementation wires its providers once in initialize and then fills
 * fields of the nutrition activity and fragments through their member injectors. NutritionManager
 * and NutritionContainerViewModel are held by DoubleCheck providers, so every object injected by
 * one component instance shares the same two instances. Parent-supplied objects are fetched from
 * the parent on each use. The parent must be set before build, and the constructor runs initialize
 * before any inject or provide call can happen.
 */
package com.fentevia.client.nutrition;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.TagManager;
import com.fentevia.client.manager.TagManagerImp_Factory;
import com.fentevia.client.nutrition.barcode.BarcodeScannerWrapper;
import com.fentevia.client.nutrition.fooddetails.FoodDetailsFragment;
import com.fentevia.client.nutrition.fooddetails.FoodDetailsFragment_MembersInjector;
import com.fentevia.client.nutrition.foodlogger.FoodLoggerFragment;
import com.fentevia.client.nutrition.foodlogger.FoodLoggerFragment_MembersInjector;
import com.fentevia.client.nutrition.foodsummary.MealImageConfirmFragment;
import com.fentevia.client.nutrition.foodsummary.MealImageConfirmFragment_MembersInjector;
import com.fentevia.client.nutrition.foodsummary.NutritionSummaryFragment;
import com.fentevia.client.nutrition.foodsummary.NutritionSummaryFragment_MembersInjector;
import com.fentevia.client.nutrition.search.FoodSearchConfirmationFragment;
import com.fentevia.client.nutrition.search.FoodSearchConfirmationFragment_MembersInjector;
import com.fentevia.client.nutrition.search.FoodSearchFragment;
import com.fentevia.client.nutrition.search.FoodSearchFragment_MembersInjector;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.tagging.server.TagServiceImp_Factory;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Static holder for the builder. The component itself is the nested private implementation,
 * reached only through builder().build().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNutritionComponent {
  private DaggerNutritionComponent() {
  }

  // Each call returns a fresh Builder. Each build() on a builder makes an independent component
  // with its own cached NutritionManager and view model.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private VidaComponent vidaComponent;

    private Builder() {
    }

    /**
     * Rejects null right away with a NullPointerException, so a missing parent shows up here
     * rather than at build time.
     */
    public Builder vidaComponent(VidaComponent vidaComponent) {
      this.vidaComponent = Preconditions.checkNotNull(vidaComponent);
      return this;
    }

    public NutritionComponent build() {
      // Throws IllegalStateException if vidaComponent was never set. Calling build twice on one
      // builder yields two separate components over the same parent.
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      return new NutritionComponentImpl(vidaComponent);
    }
  }

  // Holds the provider fields for objects built in this graph, plus the parent reference used to
  // fetch everything else on demand.
  private static final class NutritionComponentImpl implements NutritionComponent {
    private final NutritionComponentImpl nutritionComponentImpl = this;

    /**
     * Parent graph. Every dependency not built here, such as trackers, toast helpers and image
     * loaders, is read from it at injection time and checked for null.
     */
    private final VidaComponent vidaComponent;

    /**
     * Adapter that defers to the parent. It is used only as the container view model's dependency.
     */
    private Provider<TeamsManager> provideTeamsManagerProvider;

    private Provider<NutritionContainerViewModel> nutritionContainerViewModelProvider;

    private Provider<VidaApolloClient> provideVidaApolloClientProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new service. In this graph only
     * NutritionManager's factory takes it, and that result is cached.
     */
    private Provider<NutritionFoodLogRxService> nutritionFoodLogRxServiceProvider;

    private Provider<StorageHelper> provideStorageHelperProvider;

    private Provider<NutritionManager> nutritionManagerProvider;

    /**
     * Unscoped, so every FoodLoggerFragment injection receives a new TagManager with its own
     * TagService built from the Apollo client and login manager.
     */
    private Provider<TagManager> tagManagerProvider;

    private NutritionComponentImpl(VidaComponent vidaComponent) {

      this.vidaComponent = vidaComponent;
      // Providers are wired inside the constructor, so the component is fully usable as soon as
      // build() returns.
      initialize(vidaComponent);

    }

    /**
     * Order matters: each provider field must be assigned before a factory that takes it is
     * created. The factory stores the value the field holds at that moment, so a null captured
     * here would fail only when get() is first called.
     */
    private void initialize(final VidaComponent vidaComponent) {
      this.provideTeamsManagerProvider = new ProvideTeamsManagerProvider(vidaComponent);
      // DoubleCheck lazily creates and then caches one instance in a thread-safe way, so the
      // activity and every fragment share one container view model per component.
      this.nutritionContainerViewModelProvider = DoubleCheck.provider(NutritionContainerViewModel_Factory.create(provideTeamsManagerProvider));
      this.provideVidaApolloClientProvider = new ProvideVidaApolloClientProvider(vidaComponent);
      this.provideLoginManagerProvider = new ProvideLoginManagerProvider(vidaComponent);
      this.nutritionFoodLogRxServiceProvider = NutritionFoodLogRxService_Factory.create(provideVidaApolloClientProvider, provideLoginManagerProvider);
      this.provideStorageHelperProvider = new ProvideStorageHelperProvider(vidaComponent);
      // Also cached with DoubleCheck. Its four dependencies are resolved only when the first
      // consumer calls get(), not during initialize.
      this.nutritionManagerProvider = DoubleCheck.provider(NutritionManager_Factory.create(provideVidaApolloClientProvider, provideLoginManagerProvider, nutritionFoodLogRxServiceProvider, provideStorageHelperProvider));
      // TagManager and TagService are bound to their Imp classes, so the Imp factories stand in
      // for the interfaces.
      this.tagManagerProvider = (Provider) TagManagerImp_Factory.create((Provider) TagServiceImp_Factory.create(provideVidaApolloClientProvider), provideLoginManagerProvider);
    }

    /**
     * Each public inject delegates to a private helper that sets the target's fields, so the
     * target must already be constructed.
     */
    @Override
    public void inject(NutritionActivity nutritionActivity) {
      injectNutritionActivity(nutritionActivity);
    }

    @Override
    public void inject(FoodDetailsFragment foodDetailsFragment) {
      injectFoodDetailsFragment(foodDetailsFragment);
    }

    @Override
    public void inject(NutritionSummaryFragment nutritionSummaryFragment) {
      injectNutritionSummaryFragment(nutritionSummaryFragment);
    }

    @Override
    public void inject(FoodSearchFragment foodSearchFragment) {
      injectFoodSearchFragment(foodSearchFragment);
    }

    @Override
    public void inject(FoodSearchConfirmationFragment foodSearchConfirmationFragment) {
      injectFoodSearchConfirmationFragment(foodSearchConfirmationFragment);
    }

    @Override
    public void inject(FoodLoggerFragment foodLoggerFragment) {
      injectFoodLoggerFragment(foodLoggerFragment);
    }

    @Override
    public void inject(MealImageConfirmFragment mealImageConfirmFragment) {
      injectMealImageConfirmFragment(mealImageConfirmFragment);
    }

    /**
     * Not cached: every call, and every FoodSearchFragment injection, gets its own
     * BarcodeScannerWrapper.
     */
    @Override
    public BarcodeScannerWrapper provideBarcodeScannerWrapper() {
      return new BarcodeScannerWrapper();
    }

    /**
     * Returns the same NutritionManager that the injected screens receive, creating it on first
     * use.
     */
    @Override
    public NutritionManager provideNutritionManager() {
      return nutritionManagerProvider.get();
    }

    /**
     * This is the same cached instance the activity and fragments get, so anything set through it
     * is seen by all of them.
     */
    @Override
    public NutritionContainerViewModel provideNutritionViewModel() {
      return nutritionContainerViewModelProvider.get();
    }

    /**
     * Sets the VidaSecureActivity fields first and then the NutritionActivity fields. Any parent
     * method returning null makes checkNotNullFromComponent throw NullPointerException.
     */
    @CanIgnoreReturnValue
    private NutritionActivity injectNutritionActivity(NutritionActivity instance) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      // Uses this component's cached view model and NutritionManager. The TeamsManager below comes
      // straight from the parent rather than through provideTeamsManagerProvider.
      NutritionActivity_MembersInjector.injectNutritionContainerViewModel(instance, nutritionContainerViewModelProvider.get());
      NutritionActivity_MembersInjector.injectTeamsManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTeamsManager()));
      NutritionActivity_MembersInjector.injectNutritionManager(instance, nutritionManagerProvider.get());
      NutritionActivity_MembersInjector.injectActionHeroManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideActionHeroManager()));
      return instance;
    }

    /**
     * The four BaseFragment fields come first, then the FoodDetailsFragment fields. These share
     * the cached NutritionManager and container view model with the other screens.
     */
    @CanIgnoreReturnValue
    private FoodDetailsFragment injectFoodDetailsFragment(FoodDetailsFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      FoodDetailsFragment_MembersInjector.injectNutritionManager(instance, nutritionManagerProvider.get());
      FoodDetailsFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      FoodDetailsFragment_MembersInjector.injectContainerViewModel(instance, nutritionContainerViewModelProvider.get());
      FoodDetailsFragment_MembersInjector.injectVidaToastHelper(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaToastHelper()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NutritionSummaryFragment injectNutritionSummaryFragment(NutritionSummaryFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      NutritionSummaryFragment_MembersInjector.injectNutritionManager(instance, nutritionManagerProvider.get());
      NutritionSummaryFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      NutritionSummaryFragment_MembersInjector.injectContainerViewModel(instance, nutritionContainerViewModelProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodSearchFragment injectFoodSearchFragment(FoodSearchFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      FoodSearchFragment_MembersInjector.injectNutritionManager(instance, nutritionManagerProvider.get());
      // Each fragment gets a fresh scanner wrapper, unlike the cached managers.
      FoodSearchFragment_MembersInjector.injectBarcodeScannerWrapper(instance, new BarcodeScannerWrapper());
      FoodSearchFragment_MembersInjector.injectStorageHelper(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideStorageHelper()));
      FoodSearchFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      return instance;
    }

    /**
     * Follows the same base-field pattern. This fragment also gets the parent's ActionHeroManager
     * and toast helper.
     */
    @CanIgnoreReturnValue
    private FoodSearchConfirmationFragment injectFoodSearchConfirmationFragment(
        FoodSearchConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      FoodSearchConfirmationFragment_MembersInjector.injectNutritionManager(instance, nutritionManagerProvider.get());
      FoodSearchConfirmationFragment_MembersInjector.injectVidaToastHelper(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaToastHelper()));
      FoodSearchConfirmationFragment_MembersInjector.injectContainerViewModel(instance, nutritionContainerViewModelProvider.get());
      FoodSearchConfirmationFragment_MembersInjector.injectActionHeroManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideActionHeroManager()));
      return instance;
    }

    /**
     * Uses ScreenTrackingFragment's injector for the base fields instead of BaseFragment's, and
     * its view model field is named containerState.
     */
    @CanIgnoreReturnValue
    private FoodLoggerFragment injectFoodLoggerFragment(FoodLoggerFragment instance) {
      ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      FoodLoggerFragment_MembersInjector.injectContainerState(instance, nutritionContainerViewModelProvider.get());
      FoodLoggerFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      // Calls get() on the unscoped tag provider, so a TagManager is built here for this fragment
      // alone.
      FoodLoggerFragment_MembersInjector.injectTagManager(instance, tagManagerProvider.get());
      FoodLoggerFragment_MembersInjector.injectNutritionManager(instance, nutritionManagerProvider.get());
      // A new NutritionTracker is made for each injection, wrapping the parent's event tracker.
      FoodLoggerFragment_MembersInjector.injectNutritionTracker(instance, NutritionTracker_Factory.newInstance(Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker())));
      return instance;
    }

    /**
     * Sets the base fields, then this screen's view model, image loader, cached NutritionManager
     * and toast helper.
     */
    @CanIgnoreReturnValue
    private MealImageConfirmFragment injectMealImageConfirmFragment(MealImageConfirmFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      MealImageConfirmFragment_MembersInjector.injectContainerViewModel(instance, nutritionContainerViewModelProvider.get());
      MealImageConfirmFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      MealImageConfirmFragment_MembersInjector.injectNutritionManager(instance, nutritionManagerProvider.get());
      MealImageConfirmFragment_MembersInjector.injectToastHelper(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaToastHelper()));
      return instance;
    }

    /**
     * Adapts a parent method to Provider so it can feed the container view model's factory. Each
     * get() asks the parent again and keeps nothing.
     */
    private static final class ProvideTeamsManagerProvider implements Provider<TeamsManager> {
      private final VidaComponent vidaComponent;

      ProvideTeamsManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public TeamsManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideTeamsManager());
      }
    }

    /**
     * Feeds the Apollo client into the food log service, the NutritionManager and the tag service.
     * Like the other adapters, it re-reads the parent on each get().
     */
    private static final class ProvideVidaApolloClientProvider implements Provider<VidaApolloClient> {
      private final VidaComponent vidaComponent;

      ProvideVidaApolloClientProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public VidaApolloClient get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaApolloClient());
      }
    }

    /**
     * Supplies the login manager to the same three consumers. A null from the parent throws at
     * get() time.
     */
    private static final class ProvideLoginManagerProvider implements Provider<LoginManager> {
      private final VidaComponent vidaComponent;

      ProvideLoginManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public LoginManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager());
      }
    }

    /**
     * Only NutritionManager's factory uses this adapter. FoodSearchFragment reads the storage
     * helper from the parent directly.
     */
    private static final class ProvideStorageHelperProvider implements Provider<StorageHelper> {
      private final VidaComponent vidaComponent;

      ProvideStorageHelperProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public StorageHelper get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideStorageHelper());
      }
    }
  }
}
