/*
 * Supplies a BluetoothPeripheralController to the dependency graph by calling
 * VidaModule.provideBluetoothPeripheralController, which takes no arguments. The empty
 * ScopeMetadata marks the binding as unscoped, and the factory keeps no instance between calls.
 */
package com.fentevia.client.global;

import com.belnovel.mobile.ble.BluetoothPeripheralController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideBluetoothPeripheralControllerFactory implements Factory<BluetoothPeripheralController> {
  private final VidaModule module;

  public VidaModule_ProvideBluetoothPeripheralControllerFactory(VidaModule module) {
    this.module = module;
  }

  @Override
  public BluetoothPeripheralController get() {
    // Each call goes back to the module, so repeated get() calls share an object only if the
    // module method hands back the same one.
    return provideBluetoothPeripheralController(module);
  }

  public static VidaModule_ProvideBluetoothPeripheralControllerFactory create(VidaModule module) {
    return new VidaModule_ProvideBluetoothPeripheralControllerFactory(module);
  }

  public static BluetoothPeripheralController provideBluetoothPeripheralController(VidaModule instance) {
    // Throws NullPointerException instead of injecting null when the module returns nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothPeripheralController());
  }
}
