/*
 * Provides BluetoothListener by taking a BluetoothListenerImp from listenerProvider and passing it
 * to VidaModule.provideBluetoothListener. create and the static provideBluetoothListener expose
 * the factory and the bare module step.
 */
package com.fentevia.client.global;

import com.fentevia.client.belnovel.ble.BluetoothListener;
import com.fentevia.client.belnovel.ble.BluetoothListenerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata carries no scope here, unlike the singleton-scoped factories beside it, so this
 * binding is unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VidaModule_ProvideBluetoothListenerFactory implements Factory<BluetoothListener> {
  private final VidaModule module;

  private final Provider<BluetoothListenerImp> listenerProvider;

  public VidaModule_ProvideBluetoothListenerFactory(VidaModule module,
      Provider<BluetoothListenerImp> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BluetoothListener get() {
    return provideBluetoothListener(module, listenerProvider.get());
  }

  public static VidaModule_ProvideBluetoothListenerFactory create(VidaModule module,
      Provider<BluetoothListenerImp> listenerProvider) {
    return new VidaModule_ProvideBluetoothListenerFactory(module, listenerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static BluetoothListener provideBluetoothListener(VidaModule instance,
      BluetoothListenerImp listener) {
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothListener(listener));
  }
}
