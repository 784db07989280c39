/*
 * Supplies a VidaPassiveBluetoothManager straight from
 * VidaModule.provideVidaPassiveBluetoothManager. That method takes no inputs, so this factory
 * holds only the module and needs no providers. Each get calls the module method again and passes
 * its result through a null check.
 */
package com.fentevia.client.global;

import com.fentevia.client.belnovel.ble.manager.VidaPassiveBluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VidaModule_ProvideVidaPassiveBluetoothManagerFactory implements Factory<VidaPassiveBluetoothManager> {
    private final VidaModule module;

    public VidaModule_ProvideVidaPassiveBluetoothManagerFactory(VidaModule module) {
        this.module = module;
    }

    public static VidaModule_ProvideVidaPassiveBluetoothManagerFactory create(VidaModule module) {
        return new VidaModule_ProvideVidaPassiveBluetoothManagerFactory(module);
    }

    public static VidaPassiveBluetoothManager provideVidaPassiveBluetoothManager(VidaModule module) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideVidaPassiveBluetoothManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VidaPassiveBluetoothManager get() {
        return provideVidaPassiveBluetoothManager(module);
    }
}
