/*
 * Dagger Factory that builds StorageHelperImp from providers for the Context, the Gson instance
 * and the cache map. get asks each provider for a value on every call and passes the values to the
 * constructor, so the constructor's cleanup and migration run each time it is called. The static
 * newInstance lets callers build one from values they already hold.
 */
package com.fentevia.client.persistence.disk;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageHelperImp_Factory implements Factory<StorageHelperImp> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConcurrentHashMap<String, Object>> cacheProvider;

  public StorageHelperImp_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<ConcurrentHashMap<String, Object>> cacheProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.cacheProvider = cacheProvider;
  }

  // This method keeps no instance of its own; each call constructs a new object.
  @Override
  public StorageHelperImp get() {
    return newInstance(contextProvider.get(), gsonProvider.get(), cacheProvider.get());
  }

  // Static entry point equivalent to the constructor.
  public static StorageHelperImp_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<ConcurrentHashMap<String, Object>> cacheProvider) {
    return new StorageHelperImp_Factory(contextProvider, gsonProvider, cacheProvider);
  }

  public static StorageHelperImp newInstance(Context context, Gson gson,
      ConcurrentHashMap<String, Object> cache) {
    return new StorageHelperImp(context, gson, cache);
  }
}
