/*
 * Dagger members injector for RecommendedDialog with a single dependency. The constructor, or
 * create, keeps an ImageLoader provider. injectMembers calls get() on it for each injection and
 * stores the result in the dialog's imageLoader field through injectImageLoader.
 */
package com.fentevia.client.home.view;

import com.fentevia.client.designStyleGuide.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RecommendedDialog_MembersInjector implements MembersInjector<RecommendedDialog> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public RecommendedDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RecommendedDialog> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new RecommendedDialog_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(RecommendedDialog instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.home.view.RecommendedDialog.imageLoader")
  public static void injectImageLoader(RecommendedDialog instance, ImageLoader imageLoader) {
    // Direct field write with no null check, usable without any provider.
    instance.imageLoader = imageLoader;
  }
}
