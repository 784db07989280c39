/*
 * Produces the Gson instance by passing a UserCache, taken from its provider at the moment get()
 * runs, into VidaModule.provideGson.
 */
package com.fentevia.client.global;

import com.google.gson.Gson;
import com.fentevia.client.manager.UserCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideGsonFactory implements Factory<Gson> {
  private final VidaModule module;

  /**
   * Queried on every get(), not in the constructor, so creating the factory never forces a
   * UserCache to exist.
   */
  private final Provider<UserCache> userCacheProvider;

  public VidaModule_ProvideGsonFactory(VidaModule module, Provider<UserCache> userCacheProvider) {
    this.module = module;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, userCacheProvider.get());
  }

  public static VidaModule_ProvideGsonFactory create(VidaModule module,
      Provider<UserCache> userCacheProvider) {
    return new VidaModule_ProvideGsonFactory(module, userCacheProvider);
  }

  public static Gson provideGson(VidaModule module, UserCache userCache) {
    // The module's result must be non-null; otherwise Preconditions throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGson(userCache));
  }
}
