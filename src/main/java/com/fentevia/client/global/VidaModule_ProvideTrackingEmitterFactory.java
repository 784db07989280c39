/*
 * Builds a b from a Context and the GlobalConfig through VidaModule.provideTrackingEmitter. The b
 * made here is the same type the tracker factory takes as its emitter input. get asks
 * contextProvider first and configProvider second on every call, then calls the module again with
 * no caching.
 */
package com.fentevia.client.global;

import android.content.Context;

import j.n.a.a.b;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VidaModule_ProvideTrackingEmitterFactory implements Factory<b> {
    private final VidaModule module;
    private final Provider<Context> contextProvider;
    private final Provider<GlobalConfig> configProvider;

    public VidaModule_ProvideTrackingEmitterFactory(VidaModule module, Provider<Context> contextProvider, Provider<GlobalConfig> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static VidaModule_ProvideTrackingEmitterFactory create(VidaModule module, Provider<Context> contextProvider, Provider<GlobalConfig> configProvider) {
        return new VidaModule_ProvideTrackingEmitterFactory(module, contextProvider, configProvider);
    }

    public static b provideTrackingEmitter(VidaModule module, Context context, GlobalConfig config) {
        // Rejects a null module result with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideTrackingEmitter(context, config), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public b get() {
        return provideTrackingEmitter(module, contextProvider.get(), configProvider.get());
    }
}
