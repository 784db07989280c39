/*
 * Dagger factory that builds AppPreferences from an application Context, with no scope recorded.
 */
package com.fentevia.client.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<Context> appContextProvider;

  public AppPreferences_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppPreferences get() {
    // The context provider is queried on each get(), and each call constructs a new
    // AppPreferences; nothing here keeps one for reuse.
    return newInstance(appContextProvider.get());
  }

  public static AppPreferences_Factory create(Provider<Context> appContextProvider) {
    return new AppPreferences_Factory(appContextProvider);
  }

  public static AppPreferences newInstance(Context appContext) {
    return new AppPreferences(appContext);
  }
}
