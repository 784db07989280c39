/*
 * Sets the injected fields of a FoodItem from three javax.inject providers, following Dagger's
 * MembersInjector interface. injectMembers fills the ActionItem superclass's image loader and
 * experiment client first, then FoodItem's own image loader, experiment client and food-log
 * manager. Each field gets its own provider get() call, so whether a superclass field and its
 * subclass counterpart hold one object depends on the provider's scope.
 */
package com.fentevia.client.today.view;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.nutrition.FoodLogRxManager;
import com.fentevia.healthcoach.messaging.ActionItem_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodItem_MembersInjector implements MembersInjector<FoodItem> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<FoodLogRxManager> foodLogRxManagerProvider;

  public FoodItem_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<FoodLogRxManager> foodLogRxManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.foodLogRxManagerProvider = foodLogRxManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<FoodItem> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<FoodLogRxManager> foodLogRxManagerProvider) {
    return new FoodItem_MembersInjector(
        imageLoaderProvider, experimentClientProvider, foodLogRxManagerProvider);
  }

  /**
   * The static setters assign a single field directly, without going through the providers.
   */
  public static void injectExperimentClient(FoodItem instance, ExperimentClient experimentClient) {
    instance.experimentClient = experimentClient;
  }

  public static void injectFoodLogRxManager(FoodItem instance, FoodLogRxManager foodLogRxManager) {
    instance.foodLogRxManager = foodLogRxManager;
  }

  public static void injectImageLoader(FoodItem instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @Override
  public void injectMembers(FoodItem instance) {
    // The superclass fields are set before FoodItem's own fields.
    ActionItem_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ActionItem_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectExperimentClient(instance, experimentClientProvider.get());
    injectFoodLogRxManager(instance, foodLogRxManagerProvider.get());
  }
}
