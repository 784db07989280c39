/*
 * Sets the imageLoader field of a MetricGroupHistoryV2ViewHolder from a single provider.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectImageLoader. That method can also be called directly with an existing loader.
 */
package com.fentevia.client.view.view_holders;

import com.fentevia.client.designStyleGuide.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MetricGroupHistoryV2ViewHolder_MembersInjector implements MembersInjector<MetricGroupHistoryV2ViewHolder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public MetricGroupHistoryV2ViewHolder_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(MetricGroupHistoryV2ViewHolder instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static MembersInjector<MetricGroupHistoryV2ViewHolder> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new MetricGroupHistoryV2ViewHolder_MembersInjector(imageLoaderProvider);
  }

  /**
   * The field is assigned directly, so it must be visible from this package. A repeated injection
   * overwrites the earlier loader.
   */
  @InjectedFieldSignature("com.fentevia.client.view.view_holders.MetricGroupHistoryV2ViewHolder.imageLoader")
  public static void injectImageLoader(MetricGroupHistoryV2ViewHolder instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
