/*
 * Builds a VidaNotifications from four Dagger providers: application, event tracker, login manager
 * and Twilio manager, passed to its constructor in that order. The Singleton scope is only
 * recorded as metadata here; the factory keeps no cached instance, so every get() constructs a new
 * object. newInstance is the static path for callers that already hold the four values.
 */
package com.fentevia.healthcoach.notification;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaNotifications_Factory implements Factory<VidaNotifications> {
  /**
   * Each of the four providers is read once per get(), in the order the VidaNotifications
   * constructor takes its arguments.
   */
  private final Provider<VidaApplication> applicationProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  public VidaNotifications_Factory(Provider<VidaApplication> applicationProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
  }

  @Override
  public VidaNotifications get() {
    // Calls every provider on each invocation, so the dependencies are resolved lazily when a
    // VidaNotifications is requested rather than when the factory is created.
    return newInstance(applicationProvider.get(), eventTrackerProvider.get(), loginManagerProvider.get(), twilioManagerProvider.get());
  }

  public static VidaNotifications_Factory create(Provider<VidaApplication> applicationProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    return new VidaNotifications_Factory(applicationProvider, eventTrackerProvider, loginManagerProvider, twilioManagerProvider);
  }

  /**
   * Skips the providers and forwards the values straight to the constructor; the argument order
   * must match the constructor's order.
   */
  public static VidaNotifications newInstance(VidaApplication application,
      EventTracker eventTracker, LoginManager loginManager, TwilioManager twilioManager) {
    return new VidaNotifications(application, eventTracker, loginManager, twilioManager);
  }
}
