/*
 * Builds DebugStorageImp objects for Dagger from a SharedPreferences Provider. get() asks the
 * Provider on each call and passes the result to newInstance, which calls the constructor.
 */
package com.fentevia.client.debug;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation carries no scope name, so this binding is unscoped here. get() builds a new
 * DebugStorageImp on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugStorageImp_Factory implements Factory<DebugStorageImp> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DebugStorageImp_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DebugStorageImp get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DebugStorageImp_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DebugStorageImp_Factory(sharedPreferencesProvider);
  }

  /**
   * Callers that already hold a SharedPreferences can use this to build the object without going
   * through a Provider.
   */
  public static DebugStorageImp newInstance(SharedPreferences sharedPreferences) {
    return new DebugStorageImp(sharedPreferences);
  }
}
