/*
 * Builds SocketDataManager in two steps: it calls the empty constructor, then fills the four
 * injected fields through the static setters of SocketDataManager_MembersInjector. Each dependency
 * is fetched from its provider at that moment. create() builds the factory from providers, while
 * newInstance() only constructs and leaves every field null. Each get() yields a new object.
 */
package com.fentevia.client.manager;

import com.google.gson.Gson;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaApplication;
import com.fentevia.healthcoach.notification.VidaNotifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocketDataManager_Factory implements Factory<SocketDataManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<VidaApplication> vidaApplicationProvider;

  private final Provider<VidaNotifications> vidaNotificationsProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  public SocketDataManager_Factory(Provider<Gson> gsonProvider,
      Provider<VidaApplication> vidaApplicationProvider,
      Provider<VidaNotifications> vidaNotificationsProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.vidaApplicationProvider = vidaApplicationProvider;
    this.vidaNotificationsProvider = vidaNotificationsProvider;
    this.twilioManagerProvider = twilioManagerProvider;
  }

  @Override
  public SocketDataManager get() {
    // The object is not usable until all four setters below have run; calling handleSocketMessage
    // earlier would dereference a null gson.
    SocketDataManager instance = newInstance();
    // Each provider is queried on every get(), so each new instance receives whatever its
    // providers return at that moment.
    SocketDataManager_MembersInjector.injectGson(instance, gsonProvider.get());
    SocketDataManager_MembersInjector.injectVidaApplication(instance, vidaApplicationProvider.get());
    SocketDataManager_MembersInjector.injectVidaNotifications(instance, vidaNotificationsProvider.get());
    SocketDataManager_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    return instance;
  }

  public static SocketDataManager_Factory create(Provider<Gson> gsonProvider,
      Provider<VidaApplication> vidaApplicationProvider,
      Provider<VidaNotifications> vidaNotificationsProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    return new SocketDataManager_Factory(gsonProvider, vidaApplicationProvider, vidaNotificationsProvider, twilioManagerProvider);
  }

  // Returns an object with no fields injected; callers must inject them before use.
  public static SocketDataManager newInstance() {
    return new SocketDataManager();
  }
}
