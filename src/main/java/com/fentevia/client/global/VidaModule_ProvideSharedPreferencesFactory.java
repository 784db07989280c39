/*
 * Dagger factory for the SharedPreferences binding: get() asks the context provider for a Context
 * on every call and passes it, with the held module, to the static provideSharedPreferences, which
 * calls the module's method and checks the result. Nothing is cached here, so any scoping comes
 * from the component that uses this factory.
 */
package com.fentevia.client.global;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces the SharedPreferences binding from the module, for the context the provider gives.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final VidaModule module;

  private final Provider<Context> contextProvider;

  public VidaModule_ProvideSharedPreferencesFactory(VidaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static VidaModule_ProvideSharedPreferencesFactory create(VidaModule module,
      Provider<Context> contextProvider) {
    return new VidaModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(VidaModule instance, Context context) {
    // If the module returns null, this throws here instead of handing null to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
