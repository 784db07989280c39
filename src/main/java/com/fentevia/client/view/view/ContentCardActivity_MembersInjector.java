/*
 * Fills the injectable fields of a ContentCardActivity from five providers. injectMembers pulls
 * one value from each provider on every call. It passes the four fields shared with
 * VidaSecureActivity to that class's static injectors and assigns eventTracker itself. Apart from
 * the providers the injector keeps no state, so one instance can fill any number of activities.
 */
package com.fentevia.client.view.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContentCardActivity_MembersInjector implements MembersInjector<ContentCardActivity> {
  /**
   * Providers are stored unchecked; a null one fails only when injectMembers calls get() on it.
   */
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public ContentCardActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<EventTracker> eventTrackerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public void injectMembers(ContentCardActivity instance) {
    // Superclass fields are set first through the static helpers of
    // VidaSecureActivity_MembersInjector, then the field declared on ContentCardActivity. get()
    // runs on every injection, so each activity receives whatever each provider returns at that
    // moment.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ContentCardActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<EventTracker> eventTrackerProvider) {
    return new ContentCardActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, eventTrackerProvider);
  }

  /**
   * The signature string names the target field and must match it. The direct assignment needs
   * eventTracker to be visible from this package.
   */
  @InjectedFieldSignature("com.fentevia.client.view.view.ContentCardActivity.eventTracker")
  public static void injectEventTracker(ContentCardActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
