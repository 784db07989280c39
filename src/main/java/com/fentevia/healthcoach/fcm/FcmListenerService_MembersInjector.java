/*
 * Fills the injected fields of an FcmListenerService from two Dagger providers. injectMembers asks
 * each provider for one value and writes it straight into the service's fields, notifications
 * first and login manager second. The static inject methods can also set each field on its own.
 * Because the fields are assigned directly, they must stay visible to this package.
 */
package com.fentevia.healthcoach.fcm;

import com.fentevia.client.manager.LoginManager;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FcmListenerService_MembersInjector implements MembersInjector<FcmListenerService> {
  private final Provider<VidaNotifications> vidaNotificationsProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public FcmListenerService_MembersInjector(
      Provider<VidaNotifications> vidaNotificationsProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.vidaNotificationsProvider = vidaNotificationsProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<FcmListenerService> create(
      Provider<VidaNotifications> vidaNotificationsProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new FcmListenerService_MembersInjector(vidaNotificationsProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(FcmListenerService instance) {
    // A fresh get is made on each call, so whether the service receives shared or new instances
    // depends on how each provider is bound.
    injectVidaNotifications(instance, vidaNotificationsProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  // The annotation records the exact field this method writes.
  @InjectedFieldSignature("com.fentevia.healthcoach.fcm.FcmListenerService.vidaNotifications")
  public static void injectVidaNotifications(FcmListenerService instance,
      VidaNotifications vidaNotifications) {
    instance.vidaNotifications = vidaNotifications;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.fcm.FcmListenerService.loginManager")
  public static void injectLoginManager(FcmListenerService instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
