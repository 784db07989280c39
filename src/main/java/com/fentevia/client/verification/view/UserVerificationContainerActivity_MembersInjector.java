/*
 * Fills the injected fields of `UserVerificationContainerActivity`, both those it inherits from
 * `VidaSecureActivity` and its own toast helper. The five providers are stored at construction.
 * `injectMembers` pulls one value from each and writes them in a fixed order: inherited fields
 * through `VidaSecureActivity_MembersInjector`, then `vidaToastHelper`. The static
 * `injectVidaToastHelper` is also called directly by the generated component after it has done the
 * inherited fields itself.
 */
package com.fentevia.client.verification.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.util.VidaToastHelper;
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
    "rawtypes"
})
public final class UserVerificationContainerActivity_MembersInjector implements MembersInjector<UserVerificationContainerActivity> {
  // One provider per injected field; each is read once per `injectMembers` call.
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<VidaToastHelper> vidaToastHelperProvider;

  public UserVerificationContainerActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.vidaToastHelperProvider = vidaToastHelperProvider;
  }

  // Factory method with the same argument order as the constructor; callers must pass the
  // providers in this order because several share no type checks beyond their generic parameter.
  public static MembersInjector<UserVerificationContainerActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider) {
    return new UserVerificationContainerActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, vidaToastHelperProvider);
  }

  @Override
  public void injectMembers(UserVerificationContainerActivity instance) {
    // The inherited fields are written before the subclass field, matching the superclass-first
    // order the component also uses.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectVidaToastHelper(instance, vidaToastHelperProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.verification.view.UserVerificationContainerActivity.vidaToastHelper")
  public static void injectVidaToastHelper(UserVerificationContainerActivity instance,
      VidaToastHelper vidaToastHelper) {
    // Direct assignment with no null check; the component checks the value before calling this.
    instance.vidaToastHelper = vidaToastHelper;
  }
}
