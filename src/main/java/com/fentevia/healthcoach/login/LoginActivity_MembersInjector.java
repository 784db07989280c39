/*
 * Injects the seven fields a LoginActivity needs from Dagger providers. injectMembers first fills
 * the four fields declared on VidaSecureActivity through that class's injector methods, then fills
 * the three LoginActivity fields through the static methods here. Each call takes one value from
 * each provider. The loginManager that LoginActivity uses in onResume and proceedWithLogin is set
 * in the first step.
 */
package com.fentevia.healthcoach.login;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaApplication;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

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
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // One provider per injected field: the first four serve fields of VidaSecureActivity, and the
  // last three serve fields of LoginActivity itself.
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<VidaApplication> vidaApplicationProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  // Parameter order matches create and the base-then-subclass order used in injectMembers.
  public LoginActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<VidaApplication> vidaApplicationProvider, Provider<GlobalConfig> globalConfigProvider,
      Provider<StorageHelper> storageHelperProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.vidaApplicationProvider = vidaApplicationProvider;
    this.globalConfigProvider = globalConfigProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<VidaApplication> vidaApplicationProvider, Provider<GlobalConfig> globalConfigProvider,
      Provider<StorageHelper> storageHelperProvider) {
    // create is a static alias for the constructor, taking the same seven providers in the same
    // order.
    return new LoginActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, vidaApplicationProvider, globalConfigProvider, storageHelperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class fields are written through VidaSecureActivity_MembersInjector's static methods,
    // so this injector needs no direct access to them.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    // LoginActivity's own fields come next; they are package-visible because these static methods
    // assign them directly.
    injectVidaApplication(instance, vidaApplicationProvider.get());
    injectGlobalConfig(instance, globalConfigProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
  }

  // Each static method writes one field and can be used on its own; the annotation names that
  // field.
  @InjectedFieldSignature("com.fentevia.healthcoach.login.LoginActivity.vidaApplication")
  public static void injectVidaApplication(LoginActivity instance,
      VidaApplication vidaApplication) {
    instance.vidaApplication = vidaApplication;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.login.LoginActivity.globalConfig")
  public static void injectGlobalConfig(LoginActivity instance, GlobalConfig globalConfig) {
    instance.globalConfig = globalConfig;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.login.LoginActivity.storageHelper")
  public static void injectStorageHelper(LoginActivity instance, StorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }
}
