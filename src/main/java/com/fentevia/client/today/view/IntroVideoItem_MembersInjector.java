/*
 * Sets the injected fields of an IntroVideoItem from three javax.inject providers, following
 * Dagger's MembersInjector interface. injectMembers sets the ActionItem superclass's image loader
 * and experiment client first, then the item's own image loader and customer task manager. The
 * experiment client provider serves only the superclass field, because the item's own
 * experimentClient field carries no @Inject and is assigned from its constructor argument.
 */
package com.fentevia.client.today.view;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.CustomerTaskManager;
import com.fentevia.healthcoach.messaging.ActionItem_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroVideoItem_MembersInjector implements MembersInjector<IntroVideoItem> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  public IntroVideoItem_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<IntroVideoItem> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider) {
    return new IntroVideoItem_MembersInjector(
        imageLoaderProvider, experimentClientProvider, customerTaskManagerProvider);
  }

  /**
   * The static setters assign one field each, without going through the providers.
   */
  public static void injectCustomerTaskManager(
      IntroVideoItem instance, CustomerTaskManager customerTaskManager) {
    instance.customerTaskManager = customerTaskManager;
  }

  public static void injectImageLoader(IntroVideoItem instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @Override
  public void injectMembers(IntroVideoItem instance) {
    // Each field gets its own provider get() call, so whether the superclass and subclass image
    // loaders are one object depends on the provider's scope.
    ActionItem_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ActionItem_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCustomerTaskManager(instance, customerTaskManagerProvider.get());
  }
}
