/*
 * Builds ImageManager objects for dependency injection. Each get() call asks the application,
 * image-loader and experiment-client providers for fresh values and passes them to the
 * constructor. It then sets the event bus through BaseManager_MembersInjector before returning the
 * manager. The static create wraps the four providers, and newInstance constructs a manager
 * without the bus, so a manager made that way has no bus until something injects one. Whether the
 * returned dependencies are shared depends only on how the supplied providers behave.
 */
package com.fentevia.client.manager;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.healthcoach.VidaApplication;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageManager_Factory implements Factory<ImageManager> {
  private final Provider<VidaApplication> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  /**
   * Not a constructor argument: the bus goes into the inherited BaseManager field after
   * construction, in get().
   */
  private final Provider<EventBus> eventBusProvider;

  public ImageManager_Factory(
      Provider<VidaApplication> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventBus> eventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static ImageManager_Factory create(
      Provider<VidaApplication> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventBus> eventBusProvider) {
    return new ImageManager_Factory(
        applicationProvider, imageLoaderProvider, experimentClientProvider, eventBusProvider);
  }

  public static ImageManager newInstance(
      VidaApplication application, ImageLoader imageLoader, ExperimentClient experimentClient) {
    return new ImageManager(application, imageLoader, experimentClient);
  }

  @Override
  public ImageManager get() {
    ImageManager instance =
        newInstance(applicationProvider.get(), imageLoaderProvider.get(), experimentClientProvider.get());
    // Constructor first, bus second, because ImageManager's constructor does not accept the bus.
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }
}
