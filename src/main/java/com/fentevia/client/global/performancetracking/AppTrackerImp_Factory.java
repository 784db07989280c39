/*
 * Builds AppTrackerImp objects for Dagger from providers of Context, FirebaseCrashlytics and
 * LoginManager. The constructor only keeps the providers; get() resolves all three in parameter
 * order and passes them to newInstance, which calls the AppTrackerImp constructor directly.
 */
package com.fentevia.client.global.performancetracking;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Though marked with the singleton scope, get() keeps nothing and creates a new tracker on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppTrackerImp_Factory implements Factory<AppTrackerImp> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public AppTrackerImp_Factory(Provider<Context> contextProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.contextProvider = contextProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public AppTrackerImp get() {
    // If any provider throws, the later providers are not asked and no tracker is created.
    return newInstance(contextProvider.get(), crashlyticsProvider.get(), loginManagerProvider.get());
  }

  public static AppTrackerImp_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new AppTrackerImp_Factory(contextProvider, crashlyticsProvider, loginManagerProvider);
  }

  public static AppTrackerImp newInstance(Context context, FirebaseCrashlytics crashlytics,
      LoginManager loginManager) {
    return new AppTrackerImp(context, crashlytics, loginManager);
  }
}
