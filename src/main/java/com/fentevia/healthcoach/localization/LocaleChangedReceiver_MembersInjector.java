/*
 * Sets the two injected fields of a LocaleChangedReceiver, its LoginManager and its
 * VidaApplication, by pulling one value from each Dagger provider per injectMembers call. The
 * providers are captured at construction, through either the constructor or create. Each static
 * inject method assigns one field directly, so the receiver's fields cannot be private.
 */
package com.fentevia.healthcoach.localization;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.healthcoach.VidaApplication;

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
public final class LocaleChangedReceiver_MembersInjector implements MembersInjector<LocaleChangedReceiver> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VidaApplication> vidaApplicationProvider;

  // Provider order here and in create must match, so that each provider reaches the matching
  // field.
  public LocaleChangedReceiver_MembersInjector(Provider<LoginManager> loginManagerProvider,
      Provider<VidaApplication> vidaApplicationProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.vidaApplicationProvider = vidaApplicationProvider;
  }

  public static MembersInjector<LocaleChangedReceiver> create(
      Provider<LoginManager> loginManagerProvider,
      Provider<VidaApplication> vidaApplicationProvider) {
    return new LocaleChangedReceiver_MembersInjector(loginManagerProvider, vidaApplicationProvider);
  }

  @Override
  public void injectMembers(LocaleChangedReceiver instance) {
    // Until this runs, both receiver fields hold null, the default for object fields.
    injectLoginManager(instance, loginManagerProvider.get());
    injectVidaApplication(instance, vidaApplicationProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.localization.LocaleChangedReceiver.loginManager")
  public static void injectLoginManager(LocaleChangedReceiver instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  // Writes only vidaApplication and leaves loginManager untouched.
  @InjectedFieldSignature("com.fentevia.healthcoach.localization.LocaleChangedReceiver.vidaApplication")
  public static void injectVidaApplication(LocaleChangedReceiver instance,
      VidaApplication vidaApplication) {
    instance.vidaApplication = vidaApplication;
  }
}
