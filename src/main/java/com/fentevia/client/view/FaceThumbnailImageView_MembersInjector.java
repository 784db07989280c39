/*
 * Implements MembersInjector for FaceThumbnailImageView. On each injectMembers call it takes an
 * ImageLoader from its provider and writes it into the view's package-visible imageLoader field.
 */
package com.fentevia.client.view;

import com.fentevia.client.designStyleGuide.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaceThumbnailImageView_MembersInjector implements MembersInjector<FaceThumbnailImageView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public FaceThumbnailImageView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FaceThumbnailImageView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new FaceThumbnailImageView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(FaceThumbnailImageView instance) {
    // Calls get() once per injection; whether views share an ImageLoader depends on the provider's
    // scope.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.view.FaceThumbnailImageView.imageLoader")
  public static void injectImageLoader(FaceThumbnailImageView instance, ImageLoader imageLoader) {
    // A direct field write, which needs the field to be non-private and in this package.
    instance.imageLoader = imageLoader;
  }
}
