/*
 * Fills ActionItem's injected fields from two providers. An instance is made with create or the
 * constructor. Each injectMembers call then takes one value from each provider and writes it
 * through the two static setters, which work on any ActionItem, subclasses included.
 */
package com.fentevia.healthcoach.messaging;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.experiment.ExperimentClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ActionItem; subclasses' injectors call its static setters for the
 * inherited fields.
 */
public final class ActionItem_MembersInjector implements MembersInjector<ActionItem> {
  /**
   * The providers are only stored here; get() is first called in injectMembers, once per injected
   * instance.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  public ActionItem_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ExperimentClient> experimentClientProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.experimentClientProvider = experimentClientProvider;
  }

  public static MembersInjector<ActionItem> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<ExperimentClient> experimentClientProvider) {
    return new ActionItem_MembersInjector(imageLoaderProvider, experimentClientProvider);
  }

  @Override
  public void injectMembers(ActionItem instance) {
    // Each call reads both providers again, so whether items share one ImageLoader depends on how
    // the provider is scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectExperimentClient(instance, experimentClientProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class shares ActionItem's
   * package.
   */
  public static void injectImageLoader(ActionItem instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectExperimentClient(ActionItem instance,
      ExperimentClient experimentClient) {
    instance.experimentClient = experimentClient;
  }
}
