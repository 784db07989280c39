/*
 * Builds a ConnectDevicesAppsManager by resolving a service and a login manager from their
 * providers and handing both to the module's provide method. The factory only stores the module
 * and the two providers. Each get() resolves both providers and runs the module method again.
 * Once-per-component behaviour comes from DaggerConnectDevicesAppsComponent wrapping this factory
 * in a caching DoubleCheck provider.
 */
package com.fentevia.client.connectDevicesApps;

import com.fentevia.client.connectDevicesApps.manager.ConnectDevicesAppsManager;
import com.fentevia.client.connectDevicesApps.manager.ConnectDevicesAppsService;
import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
public final class ConnectDevicesAppsModule_ProvideConnectDevicesAppsManagerFactory implements Factory<ConnectDevicesAppsManager> {
  private final ConnectDevicesAppsModule module;

  private final Provider<ConnectDevicesAppsService> connectDevicesAppsServiceProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public ConnectDevicesAppsModule_ProvideConnectDevicesAppsManagerFactory(
      ConnectDevicesAppsModule module,
      Provider<ConnectDevicesAppsService> connectDevicesAppsServiceProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.connectDevicesAppsServiceProvider = connectDevicesAppsServiceProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public ConnectDevicesAppsManager get() {
    // The service provider is queried before the login manager provider, matching the argument
    // order of the module method.
    return provideConnectDevicesAppsManager(module, connectDevicesAppsServiceProvider.get(), loginManagerProvider.get());
  }

  public static ConnectDevicesAppsModule_ProvideConnectDevicesAppsManagerFactory create(
      ConnectDevicesAppsModule module,
      Provider<ConnectDevicesAppsService> connectDevicesAppsServiceProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new ConnectDevicesAppsModule_ProvideConnectDevicesAppsManagerFactory(module, connectDevicesAppsServiceProvider, loginManagerProvider);
  }

  public static ConnectDevicesAppsManager provideConnectDevicesAppsManager(
      ConnectDevicesAppsModule instance, ConnectDevicesAppsService connectDevicesAppsService,
      LoginManager loginManager) {
    // A null result from the module method becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectDevicesAppsManager(connectDevicesAppsService, loginManager));
  }
}
