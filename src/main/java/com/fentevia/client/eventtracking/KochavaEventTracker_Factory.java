/*
 * Builds KochavaEventTracker objects from the application and the login manager. get() resolves
 * both providers, application first, and constructs a new tracker each time. The tracker is then
 * one of the dependencies that EventTrackerImp_Factory passes to EventTrackerImp.
 */
package com.fentevia.client.eventtracking;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.healthcoach.VidaApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class KochavaEventTracker_Factory implements Factory<KochavaEventTracker> {
  private final Provider<VidaApplication> applicationProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public KochavaEventTracker_Factory(Provider<VidaApplication> applicationProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public KochavaEventTracker get() {
    return newInstance(applicationProvider.get(), loginManagerProvider.get());
  }

  /**
   * Only wraps the two providers, so nothing is resolved until get() is called.
   */
  public static KochavaEventTracker_Factory create(Provider<VidaApplication> applicationProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new KochavaEventTracker_Factory(applicationProvider, loginManagerProvider);
  }

  /**
   * The arguments go to the constructor in the same order they arrive here: application, then
   * login manager.
   */
  public static KochavaEventTracker newInstance(VidaApplication application,
      LoginManager loginManager) {
    return new KochavaEventTracker(application, loginManager);
  }
}
