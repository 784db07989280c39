/*
 * Fills the injectable fields of ConnectDevicesAppsContainerActivity for Dagger. The injector
 * keeps one Provider per dependency, and each injectMembers call pulls a value from every provider
 * and writes it into the activity. Four of the values go to fields declared for VidaSecureActivity
 * and are handed to that class's injector helpers. The container view model is written by the
 * local static helper, which can also be called on its own to set just that one field.
 */
package com.fentevia.client.connectDevicesApps.view;

import com.fentevia.client.connectDevicesApps.viewmodel.ConnectDevicesAppsContainerViewModel;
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

@DaggerGenerated
@QualifierMetadata
public final class ConnectDevicesAppsContainerActivity_MembersInjector implements MembersInjector<ConnectDevicesAppsContainerActivity> {
  /**
   * Each provider field is final and set once in the constructor. Whether get returns a fresh or a
   * shared object is decided by how the provider was bound, not here.
   */
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<ConnectDevicesAppsContainerViewModel> containerViewModelProvider;

  public ConnectDevicesAppsContainerActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<ConnectDevicesAppsContainerViewModel> containerViewModelProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.containerViewModelProvider = containerViewModelProvider;
  }

  public static MembersInjector<ConnectDevicesAppsContainerActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<ConnectDevicesAppsContainerViewModel> containerViewModelProvider) {
    return new ConnectDevicesAppsContainerActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, containerViewModelProvider);
  }

  @Override
  public void injectMembers(ConnectDevicesAppsContainerActivity instance) {
    // Base-class fields are set before the activity's own field, with one get call per provider
    // per injection, so injecting the same activity twice asks every provider twice.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectContainerViewModel(instance, containerViewModelProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsContainerActivity.containerViewModel")
  public static void injectContainerViewModel(ConnectDevicesAppsContainerActivity instance,
      ConnectDevicesAppsContainerViewModel containerViewModel) {
    // This is a direct field write, so containerViewModel must not be private in the activity, and
    // a null instance throws NullPointerException here.
    instance.containerViewModel = containerViewModel;
  }
}
