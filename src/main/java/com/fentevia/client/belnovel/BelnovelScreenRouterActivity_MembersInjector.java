/*
 * Dagger injector that fills the activity's fields from one provider per field. injectMembers sets
 * the four fields declared by VidaSecureActivity through that class's injector, then assigns
 * screenRouterVM directly. Each injectMembers call asks every provider for a value, so whether
 * instances are shared between activities depends on how each provider is scoped.
 */
package com.fentevia.client.belnovel;

import com.fentevia.client.debug.DebugStorage;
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
public final class BelnovelScreenRouterActivity_MembersInjector implements MembersInjector<BelnovelScreenRouterActivity> {
  /**
   * The first four providers serve fields of the superclass VidaSecureActivity; the last serves
   * this activity's own view model field.
   */
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<BelnovelScreenRouterVM> screenRouterVMProvider;

  public BelnovelScreenRouterActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<BelnovelScreenRouterVM> screenRouterVMProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.screenRouterVMProvider = screenRouterVMProvider;
  }

  /**
   * Static factory that wraps the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BelnovelScreenRouterActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<BelnovelScreenRouterVM> screenRouterVMProvider) {
    return new BelnovelScreenRouterActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, screenRouterVMProvider);
  }

  @Override
  public void injectMembers(BelnovelScreenRouterActivity instance) {
    // Superclass fields are injected before the activity's own field, following the class
    // hierarchy from base to subclass.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectScreenRouterVM(instance, screenRouterVMProvider.get());
  }

  /**
   * The signature names the field this writes; direct assignment is possible because
   * screenRouterVM is public.
   */
  @InjectedFieldSignature("com.fentevia.client.belnovel.BelnovelScreenRouterActivity.screenRouterVM")
  public static void injectScreenRouterVM(BelnovelScreenRouterActivity instance,
      BelnovelScreenRouterVM screenRouterVM) {
    instance.screenRouterVM = screenRouterVM;
  }
}
