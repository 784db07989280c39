/*
 * Dagger factory that builds an AnimationLoaderImp from a provided Context; get() fetches the
 * context and constructs a new instance on every call. The Singleton scope appears only as
 * metadata, and this class itself does no caching.
 */
package com.fentevia.client.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnimationLoaderImp_Factory implements Factory<AnimationLoaderImp> {
  private final Provider<Context> contextProvider;

  public AnimationLoaderImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnimationLoaderImp get() {
    return newInstance(contextProvider.get());
  }

  public static AnimationLoaderImp_Factory create(Provider<Context> contextProvider) {
    return new AnimationLoaderImp_Factory(contextProvider);
  }

  public static AnimationLoaderImp newInstance(Context context) {
    return new AnimationLoaderImp(context);
  }
}
