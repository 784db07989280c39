/*
 * Wraps the module's no-argument service provide method as a Dagger Factory. It holds only the
 * module, calls that method on each get(), and rejects a null result with a NullPointerException.
 */
package com.fentevia.client.connectDevicesApps;

import com.fentevia.client.connectDevicesApps.manager.ConnectDevicesAppsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
public final class ConnectDevicesAppsModule_ProvideConnectDevicesAppsServiceFactory implements Factory<ConnectDevicesAppsService> {
  private final ConnectDevicesAppsModule module;

  public ConnectDevicesAppsModule_ProvideConnectDevicesAppsServiceFactory(
      ConnectDevicesAppsModule module) {
    this.module = module;
  }

  @Override
  public ConnectDevicesAppsService get() {
    // No providers are needed because the service depends on the module alone. The component wraps
    // this factory in DoubleCheck, so the module method runs once per component.
    return provideConnectDevicesAppsService(module);
  }

  public static ConnectDevicesAppsModule_ProvideConnectDevicesAppsServiceFactory create(
      ConnectDevicesAppsModule module) {
    return new ConnectDevicesAppsModule_ProvideConnectDevicesAppsServiceFactory(module);
  }

  public static ConnectDevicesAppsService provideConnectDevicesAppsService(
      ConnectDevicesAppsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectDevicesAppsService());
  }
}
