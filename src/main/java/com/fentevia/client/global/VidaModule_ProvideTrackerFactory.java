/*
 * Produces an f_2 by calling VidaModule.provideTracker with a b from emitterProvider and a Context
 * from contextProvider. get resolves both providers in that order, emitter before context, and
 * only then invokes the module. The static provideTracker lets callers that already hold both
 * values skip the providers.
 */
package com.fentevia.client.global;

import android.content.Context;

import j.n.a.a.b;
import j.n.a.a.f_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VidaModule_ProvideTrackerFactory implements Factory<f_2> {
    private final VidaModule module;
    private final Provider<b> emitterProvider;
    private final Provider<Context> contextProvider;

    public VidaModule_ProvideTrackerFactory(VidaModule module, Provider<b> emitterProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.emitterProvider = emitterProvider;
        this.contextProvider = contextProvider;
    }

    public static VidaModule_ProvideTrackerFactory create(VidaModule module, Provider<b> emitterProvider, Provider<Context> contextProvider) {
        return new VidaModule_ProvideTrackerFactory(module, emitterProvider, contextProvider);
    }

    public static f_2 provideTracker(VidaModule module, b emitter, Context context) {
        // A null from the module raises NullPointerException here, so get never returns null.
        return Preconditions.checkNotNull(module.provideTracker(emitter, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public f_2 get() {
        return provideTracker(module, emitterProvider.get(), contextProvider.get());
    }
}
