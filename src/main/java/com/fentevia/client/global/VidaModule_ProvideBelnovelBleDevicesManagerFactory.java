/*
 * Supplies a BelnovelBleDevicesManager on request: get() pulls a BelnovelBleDevicesManagerImp from
 * the injected provider, passes it to VidaModule.provideBelnovelBleDevicesManager, and rejects a
 * null result before returning it. The static create method and the public constructor produce the
 * same factory. The static provide method performs the module call alone, for callers that already
 * hold both arguments.
 */
package com.fentevia.client.global;

import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager;
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes BelnovelBleDevicesManagerImp as BelnovelBleDevicesManager via the module. Dependents
 * receive only the interface type.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideBelnovelBleDevicesManagerFactory implements Factory<BelnovelBleDevicesManager> {
  private final VidaModule module;

  // Resolved lazily: nothing is requested from it until get() runs.
  private final Provider<BelnovelBleDevicesManagerImp> managerProvider;

  public VidaModule_ProvideBelnovelBleDevicesManagerFactory(VidaModule module,
      Provider<BelnovelBleDevicesManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  // Each call asks the provider again and re-runs the module method; this class stores no result
  // between calls.
  @Override
  public BelnovelBleDevicesManager get() {
    return provideBelnovelBleDevicesManager(module, managerProvider.get());
  }

  public static VidaModule_ProvideBelnovelBleDevicesManagerFactory create(VidaModule module,
      Provider<BelnovelBleDevicesManagerImp> managerProvider) {
    return new VidaModule_ProvideBelnovelBleDevicesManagerFactory(module, managerProvider);
  }

  public static BelnovelBleDevicesManager provideBelnovelBleDevicesManager(VidaModule instance,
      BelnovelBleDevicesManagerImp manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBelnovelBleDevicesManager(manager));
  }
}
