/*
 * Fills the injected fields of an existing SocketDataManager. injectMembers pulls one value from
 * each of four providers and passes it to the static setter for that field.
 * SocketDataManager_Factory calls the same setters directly right after construction. The setters
 * write the package-private fields directly, which works only because this class sits in the same
 * package.
 */
package com.fentevia.client.manager;

import com.google.gson.Gson;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaApplication;
import com.fentevia.healthcoach.notification.VidaNotifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocketDataManager_MembersInjector implements MembersInjector<SocketDataManager> {
  // The providers are queried on every injectMembers call, so injecting the same instance twice
  // can assign different objects.
  private final Provider<Gson> gsonProvider;

  private final Provider<VidaApplication> vidaApplicationProvider;

  private final Provider<VidaNotifications> vidaNotificationsProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  public SocketDataManager_MembersInjector(Provider<Gson> gsonProvider,
      Provider<VidaApplication> vidaApplicationProvider,
      Provider<VidaNotifications> vidaNotificationsProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.vidaApplicationProvider = vidaApplicationProvider;
    this.vidaNotificationsProvider = vidaNotificationsProvider;
    this.twilioManagerProvider = twilioManagerProvider;
  }

  @Override
  public void injectMembers(SocketDataManager instance) {
    // The order is not significant, because each setter only assigns its own field and reads
    // nothing else.
    injectGson(instance, gsonProvider.get());
    injectVidaApplication(instance, vidaApplicationProvider.get());
    injectVidaNotifications(instance, vidaNotificationsProvider.get());
    injectTwilioManager(instance, twilioManagerProvider.get());
  }

  // Returns the injector typed as MembersInjector, so callers see only injectMembers.
  public static MembersInjector<SocketDataManager> create(Provider<Gson> gsonProvider,
      Provider<VidaApplication> vidaApplicationProvider,
      Provider<VidaNotifications> vidaNotificationsProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    return new SocketDataManager_MembersInjector(gsonProvider, vidaApplicationProvider, vidaNotificationsProvider, twilioManagerProvider);
  }

  // The annotation names the field this setter writes, in package.Class.field form. The setter
  // stores the value as given, null included.
  @InjectedFieldSignature("com.fentevia.client.manager.SocketDataManager.gson")
  public static void injectGson(SocketDataManager instance, Gson gson) {
    instance.gson = gson;
  }

  // Assigns the application used as the context when handleRTCMessage builds the invite intent.
  @InjectedFieldSignature("com.fentevia.client.manager.SocketDataManager.vidaApplication")
  public static void injectVidaApplication(SocketDataManager instance,
      VidaApplication vidaApplication) {
    instance.vidaApplication = vidaApplication;
  }

  // Assigns the notifications object that the invite and cancel branches post to and clear.
  @InjectedFieldSignature("com.fentevia.client.manager.SocketDataManager.vidaNotifications")
  public static void injectVidaNotifications(SocketDataManager instance,
      VidaNotifications vidaNotifications) {
    instance.vidaNotifications = vidaNotifications;
  }

  // Assigns the manager whose scheduled calls and open call screen the "rtc:" branches act on.
  @InjectedFieldSignature("com.fentevia.client.manager.SocketDataManager.twilioManager")
  public static void injectTwilioManager(SocketDataManager instance, TwilioManager twilioManager) {
    instance.twilioManager = twilioManager;
  }
}
