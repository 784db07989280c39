/*
 * Builds EventTrackerImp objects for Dagger from six providers: the application, the login
 * manager, the Facebook, Kochava and Braze trackers, and a Snowplow TrackerController. The
 * providers are stored at construction and read only when get() runs, so each get() resolves all
 * six and constructs a new EventTrackerImp. The class holds no tracker of its own. create() is the
 * entry point that takes providers, while newInstance() builds directly from objects that are
 * already resolved.
 */
package com.fentevia.client.eventtracking;

import com.snowplowanalytics.snowplow.controller.TrackerController;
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
public final class EventTrackerImp_Factory implements Factory<EventTrackerImp> {
  private final Provider<VidaApplication> applicationProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<FacebookEventTracker> facebookTrackerProvider;

  private final Provider<KochavaEventTracker> kochavaTrackerProvider;

  private final Provider<BrazeEventTracker> brazeTrackerProvider;

  private final Provider<TrackerController> snowplowTrackerProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is created until get() runs.
   */
  public EventTrackerImp_Factory(Provider<VidaApplication> applicationProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<FacebookEventTracker> facebookTrackerProvider,
      Provider<KochavaEventTracker> kochavaTrackerProvider,
      Provider<BrazeEventTracker> brazeTrackerProvider,
      Provider<TrackerController> snowplowTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.facebookTrackerProvider = facebookTrackerProvider;
    this.kochavaTrackerProvider = kochavaTrackerProvider;
    this.brazeTrackerProvider = brazeTrackerProvider;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
  }

  @Override
  public EventTrackerImp get() {
    // Providers are resolved in argument order, application first and snowplowTracker last, so any
    // work done while building them happens in that order.
    return newInstance(applicationProvider.get(), loginManagerProvider.get(), facebookTrackerProvider.get(), kochavaTrackerProvider.get(), brazeTrackerProvider.get(), snowplowTrackerProvider.get());
  }

  public static EventTrackerImp_Factory create(Provider<VidaApplication> applicationProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<FacebookEventTracker> facebookTrackerProvider,
      Provider<KochavaEventTracker> kochavaTrackerProvider,
      Provider<BrazeEventTracker> brazeTrackerProvider,
      Provider<TrackerController> snowplowTrackerProvider) {
    return new EventTrackerImp_Factory(applicationProvider, loginManagerProvider, facebookTrackerProvider, kochavaTrackerProvider, brazeTrackerProvider, snowplowTrackerProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds all six objects can build an
   * EventTrackerImp without a factory instance.
   */
  public static EventTrackerImp newInstance(VidaApplication application,
      LoginManager loginManager, FacebookEventTracker facebookTracker,
      KochavaEventTracker kochavaTracker, BrazeEventTracker brazeTracker,
      TrackerController snowplowTracker) {
    return new EventTrackerImp(application, loginManager, facebookTracker, kochavaTracker, brazeTracker, snowplowTracker);
  }
}
