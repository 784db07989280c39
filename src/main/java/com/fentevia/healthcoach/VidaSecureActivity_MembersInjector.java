/*
 * Fills the four injectable fields of VidaSecureActivity, resolving each provider immediately and
 * storing the plain objects. injectMembers calls the four static setters in a fixed order.
 * StartupActivity_MembersInjector calls the same static setters to fill these fields on its
 * subtype instances, so a change to a setter affects both.
 */
package com.fentevia.healthcoach;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twilio.TwilioManager;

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
public final class VidaSecureActivity_MembersInjector implements MembersInjector<VidaSecureActivity> {
  // Unlike the Lazy fields in the other injectors, all four providers here are called at injection
  // time, so each dependency exists before the activity can use it.
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  public VidaSecureActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
  }

  // Only forwards to the constructor; no provider is called until injectMembers runs.
  public static MembersInjector<VidaSecureActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    return new VidaSecureActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider);
  }

  // Calls run in the order experimentClient, debugStorage, loginManager, twilioManager. If a
  // provider throws, the fields before it stay set and those after it stay unset.
  @Override
  public void injectMembers(VidaSecureActivity instance) {
    injectExperimentClient(instance, experimentClientProvider.get());
    injectDebugStorage(instance, debugStorageProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectTwilioManager(instance, twilioManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.VidaSecureActivity.experimentClient")
  public static void injectExperimentClient(VidaSecureActivity instance,
      ExperimentClient experimentClient) {
    instance.experimentClient = experimentClient;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.VidaSecureActivity.debugStorage")
  public static void injectDebugStorage(VidaSecureActivity instance, DebugStorage debugStorage) {
    instance.debugStorage = debugStorage;
  }

  // Static and public, so a subtype's injector can set this inherited field without its own copy
  // of the assignment.
  @InjectedFieldSignature("com.fentevia.healthcoach.VidaSecureActivity.loginManager")
  public static void injectLoginManager(VidaSecureActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.VidaSecureActivity.twilioManager")
  public static void injectTwilioManager(VidaSecureActivity instance,
      TwilioManager twilioManager) {
    instance.twilioManager = twilioManager;
  }
}
