/*
 * Makes ImageLoader objects for Dagger from a Provider of the VidaApplication object. get() takes
 * the application from the Provider and passes it to newInstance, which calls the ImageLoader
 * constructor.
 */
package com.fentevia.client.designStyleGuide;

import com.fentevia.healthcoach.VidaApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope tells the component to keep one result. This factory still builds a new
 * ImageLoader on every get() call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<VidaApplication> contextProvider;

  public ImageLoader_Factory(Provider<VidaApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return newInstance(contextProvider.get());
  }

  public static ImageLoader_Factory create(Provider<VidaApplication> contextProvider) {
    return new ImageLoader_Factory(contextProvider);
  }

  public static ImageLoader newInstance(VidaApplication context) {
    return new ImageLoader(context);
  }
}
