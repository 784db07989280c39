/*
 * Dagger members injector that fills Image's two @Inject fields from providers. injectMembers
 * takes one ImageLoader and one GlobalConfig and writes them straight into Image's package-private
 * fields, which is why this class sits in the same package. Image asks its component to inject
 * itself the first time either dependency is needed, not at construction.
 */
package com.fentevia.client.model;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.GlobalConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class Image_MembersInjector implements MembersInjector<Image> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  public Image_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<GlobalConfig> globalConfigProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.globalConfigProvider = globalConfigProvider;
  }

  public static MembersInjector<Image> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<GlobalConfig> globalConfigProvider) {
    return new Image_MembersInjector(imageLoaderProvider, globalConfigProvider);
  }

  /**
   * Each call takes fresh values from both providers, so whether instances are shared depends on
   * how those providers are scoped.
   */
  @Override
  public void injectMembers(Image instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGlobalConfig(instance, globalConfigProvider.get());
  }

  /**
   * These static setters let a component set a single field without building an injector instance.
   */
  @InjectedFieldSignature("com.fentevia.client.model.Image.imageLoader")
  public static void injectImageLoader(Image instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.model.Image.globalConfig")
  public static void injectGlobalConfig(Image instance, GlobalConfig globalConfig) {
    instance.globalConfig = globalConfig;
  }
}
