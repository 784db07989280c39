/*
 * Builds FacebookEventTracker objects from the application alone. Each get() reads the application
 * provider and constructs a new tracker, which is one of the six inputs EventTrackerImp_Factory
 * passes to EventTrackerImp.
 */
package com.fentevia.client.eventtracking;

import com.fentevia.healthcoach.VidaApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FacebookEventTracker_Factory implements Factory<FacebookEventTracker> {
  private final Provider<VidaApplication> applicationProvider;

  public FacebookEventTracker_Factory(Provider<VidaApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FacebookEventTracker get() {
    return newInstance(applicationProvider.get());
  }

  public static FacebookEventTracker_Factory create(
      Provider<VidaApplication> applicationProvider) {
    return new FacebookEventTracker_Factory(applicationProvider);
  }

  /**
   * Builds a tracker straight from an application that has already been resolved, without touching
   * any provider.
   */
  public static FacebookEventTracker newInstance(VidaApplication application) {
    return new FacebookEventTracker(application);
  }
}
