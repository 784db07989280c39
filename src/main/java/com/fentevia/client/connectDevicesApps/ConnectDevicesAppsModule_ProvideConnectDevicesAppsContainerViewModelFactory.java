/*
 * Produces the container view model for the connect-devices-and-apps screens. It asks a
 * ConnectDevicesAppsManager provider for a manager and passes it to the module's provide method.
 * get() does this afresh on every call; caching comes only from a wrapper, such as the DoubleCheck
 * the component applies. The static methods let a caller build the factory, or obtain a view
 * model, without holding a factory instance.
 */
package com.fentevia.client.connectDevicesApps;

import com.fentevia.client.connectDevicesApps.manager.ConnectDevicesAppsManager;
import com.fentevia.client.connectDevicesApps.viewmodel.ConnectDevicesAppsContainerViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
public final class ConnectDevicesAppsModule_ProvideConnectDevicesAppsContainerViewModelFactory implements Factory<ConnectDevicesAppsContainerViewModel> {
  private final ConnectDevicesAppsModule module;

  private final Provider<ConnectDevicesAppsManager> connectDevicesAppsManagerProvider;

  public ConnectDevicesAppsModule_ProvideConnectDevicesAppsContainerViewModelFactory(
      ConnectDevicesAppsModule module,
      Provider<ConnectDevicesAppsManager> connectDevicesAppsManagerProvider) {
    this.module = module;
    this.connectDevicesAppsManagerProvider = connectDevicesAppsManagerProvider;
  }

  @Override
  public ConnectDevicesAppsContainerViewModel get() {
    return provideConnectDevicesAppsContainerViewModel(module, connectDevicesAppsManagerProvider.get());
  }

  public static ConnectDevicesAppsModule_ProvideConnectDevicesAppsContainerViewModelFactory create(
      ConnectDevicesAppsModule module,
      Provider<ConnectDevicesAppsManager> connectDevicesAppsManagerProvider) {
    return new ConnectDevicesAppsModule_ProvideConnectDevicesAppsContainerViewModelFactory(module, connectDevicesAppsManagerProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so this path never hands back a
   * null view model.
   */
  public static ConnectDevicesAppsContainerViewModel provideConnectDevicesAppsContainerViewModel(
      ConnectDevicesAppsModule instance, ConnectDevicesAppsManager connectDevicesAppsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectDevicesAppsContainerViewModel(connectDevicesAppsManager));
  }
}
