/*
 * Fills the two dependency fields of a NotificationIntentService for Dagger. injectMembers asks
 * each stored provider for a value and passes it to a static setter, which writes the field
 * directly. The static setters can also be called alone with a ready-made value, without going
 * through the providers.
 */
package com.fentevia.healthcoach.notification;

import com.fentevia.client.twilio.TwilioManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NotificationIntentService_MembersInjector implements MembersInjector<NotificationIntentService> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for a new get();
   * whether that returns a shared or a fresh object depends on how the binding is scoped
   * elsewhere.
   */
  private final Provider<VidaNotifications> vidaNotificationsProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  public NotificationIntentService_MembersInjector(
      Provider<VidaNotifications> vidaNotificationsProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    this.vidaNotificationsProvider = vidaNotificationsProvider;
    this.twilioManagerProvider = twilioManagerProvider;
  }

  public static MembersInjector<NotificationIntentService> create(
      Provider<VidaNotifications> vidaNotificationsProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    return new NotificationIntentService_MembersInjector(vidaNotificationsProvider, twilioManagerProvider);
  }

  @Override
  public void injectMembers(NotificationIntentService instance) {
    // The VidaNotifications field is set before the TwilioManager field; each get() runs at
    // injection time, not when this injector is built.
    injectVidaNotifications(instance, vidaNotificationsProvider.get());
    injectTwilioManager(instance, twilioManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.notification.NotificationIntentService.vidaNotifications")
  public static void injectVidaNotifications(NotificationIntentService instance,
      VidaNotifications vidaNotifications) {
    // Plain field assignment from another class in the same package, so the target field must not
    // be private; a null argument is stored as is.
    instance.vidaNotifications = vidaNotifications;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.notification.NotificationIntentService.twilioManager")
  public static void injectTwilioManager(NotificationIntentService instance,
      TwilioManager twilioManager) {
    instance.twilioManager = twilioManager;
  }
}
