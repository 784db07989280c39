/*
 * Supplies the PassiveBluetoothManager binding by calling
 * VidaModule.providePassiveBluetoothManager with no other dependencies and rejecting a null
 * result.
 */
package com.fentevia.client.global;

import com.belnovel.mobile.ble.PassiveBluetoothManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvidePassiveBluetoothManagerFactory implements Factory<PassiveBluetoothManager> {
  /**
   * This is the class's only state. It is set once in the constructor without a null check, so a
   * null module fails at the first get() instead.
   */
  private final VidaModule module;

  public VidaModule_ProvidePassiveBluetoothManagerFactory(VidaModule module) {
    this.module = module;
  }

  @Override
  public PassiveBluetoothManager get() {
    return providePassiveBluetoothManager(module);
  }

  public static VidaModule_ProvidePassiveBluetoothManagerFactory create(VidaModule module) {
    return new VidaModule_ProvidePassiveBluetoothManagerFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null.
   */
  public static PassiveBluetoothManager providePassiveBluetoothManager(VidaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePassiveBluetoothManager());
  }
}
