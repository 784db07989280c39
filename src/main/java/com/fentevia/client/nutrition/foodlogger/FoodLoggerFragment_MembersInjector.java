/*
 * Fills the injectable fields of a FoodLoggerFragment for Dagger from nine providers. The
 * constructor and create take the providers in one fixed order and store each in its own field.
 * injectMembers then pulls one value from every provider and writes it, first the four fields the
 * fragment inherits, through ScreenTrackingFragment_MembersInjector, then the five declared for
 * the food logger itself. The static inject methods assign fields directly, so each can also be
 * called on its own to set one dependency.
 */
package com.fentevia.client.nutrition.foodlogger;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.TagManager;
import com.fentevia.client.nutrition.NutritionContainerViewModel;
import com.fentevia.client.nutrition.NutritionManager;
import com.fentevia.client.nutrition.NutritionTracker;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodLoggerFragment_MembersInjector implements MembersInjector<FoodLoggerFragment> {
    private final Provider<NutritionContainerViewModel> containerStateProvider;
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<NutritionManager> nutritionManagerProvider;
    private final Provider<NutritionTracker> nutritionTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;
    private final Provider<TagManager> tagManagerProvider;

    /**
     * Parameter order must match every caller of create and this constructor: the fourth provider,
     * typed PagePerformanceTracker, is stored in screenTrackerProvider and later passed to
     * injectScreenTracker.
     */
    public FoodLoggerFragment_MembersInjector(Provider<DebugStorage> provider, Provider<ExperimentClient> provider2, Provider<EventTracker> provider3, Provider<PagePerformanceTracker> provider4, Provider<NutritionContainerViewModel> provider5, Provider<ImageLoader> provider6, Provider<TagManager> provider7, Provider<NutritionManager> provider8, Provider<NutritionTracker> provider9) {
        this.debugStorageProvider = provider;
        this.experimentClientProvider = provider2;
        this.eventTrackerProvider = provider3;
        this.screenTrackerProvider = provider4;
        this.containerStateProvider = provider5;
        this.imageLoaderProvider = provider6;
        this.tagManagerProvider = provider7;
        this.nutritionManagerProvider = provider8;
        this.nutritionTrackerProvider = provider9;
    }

    public static MembersInjector<FoodLoggerFragment> create(Provider<DebugStorage> provider, Provider<ExperimentClient> provider2, Provider<EventTracker> provider3, Provider<PagePerformanceTracker> provider4, Provider<NutritionContainerViewModel> provider5, Provider<ImageLoader> provider6, Provider<TagManager> provider7, Provider<NutritionManager> provider8, Provider<NutritionTracker> provider9) {
        return new FoodLoggerFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Each static injector writes the field with no null check, so a provider that returns null
     * leaves that fragment field null.
     */
    public static void injectContainerState(FoodLoggerFragment foodLoggerFragment, NutritionContainerViewModel nutritionContainerViewModel) {
        foodLoggerFragment.containerState = nutritionContainerViewModel;
    }

    public static void injectImageLoader(FoodLoggerFragment foodLoggerFragment, ImageLoader imageLoader) {
        foodLoggerFragment.imageLoader = imageLoader;
    }

    public static void injectNutritionManager(FoodLoggerFragment foodLoggerFragment, NutritionManager nutritionManager) {
        foodLoggerFragment.nutritionManager = nutritionManager;
    }

    public static void injectNutritionTracker(FoodLoggerFragment foodLoggerFragment, NutritionTracker nutritionTracker) {
        foodLoggerFragment.nutritionTracker = nutritionTracker;
    }

    public static void injectTagManager(FoodLoggerFragment foodLoggerFragment, TagManager tagManager) {
        foodLoggerFragment.tagManager = tagManager;
    }

    @Override
    public void injectMembers(FoodLoggerFragment foodLoggerFragment) {
        ScreenTrackingFragment_MembersInjector.injectDebugStorage(foodLoggerFragment, this.debugStorageProvider.get());
        ScreenTrackingFragment_MembersInjector.injectExperimentClient(foodLoggerFragment, this.experimentClientProvider.get());
        ScreenTrackingFragment_MembersInjector.injectEventTracker(foodLoggerFragment, this.eventTrackerProvider.get());
        ScreenTrackingFragment_MembersInjector.injectScreenTracker(foodLoggerFragment, this.screenTrackerProvider.get());
        injectContainerState(foodLoggerFragment, this.containerStateProvider.get());
        injectImageLoader(foodLoggerFragment, this.imageLoaderProvider.get());
        injectTagManager(foodLoggerFragment, this.tagManagerProvider.get());
        injectNutritionManager(foodLoggerFragment, this.nutritionManagerProvider.get());
        injectNutritionTracker(foodLoggerFragment, this.nutritionTrackerProvider.get());
    }
}
