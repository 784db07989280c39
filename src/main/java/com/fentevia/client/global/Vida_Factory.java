/*
 * Builds Vida through its constructor rather than a module method, taking a VidaApplication, a
 * CrashSafeData and a d from three providers. get resolves them in constructor-argument order and
 * calls newInstance, which makes a new Vida on every call. Unlike the module-backed factories
 * there is no null check, because a constructor cannot return null.
 */
package com.fentevia.client.global;

import com.fentevia.client.manager.CrashSafeData;
import com.fentevia.healthcoach.VidaApplication;

import j.e.b.d.d;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Vida_Factory implements Factory<Vida> {
    private final Provider<VidaApplication> applicationProvider;
    private final Provider<CrashSafeData> crashSafeDataProvider;
    private final Provider<d> eventBusProvider;

    public Vida_Factory(Provider<VidaApplication> applicationProvider, Provider<CrashSafeData> crashSafeDataProvider, Provider<d> eventBusProvider) {
        this.applicationProvider = applicationProvider;
        this.crashSafeDataProvider = crashSafeDataProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static Vida_Factory create(Provider<VidaApplication> applicationProvider, Provider<CrashSafeData> crashSafeDataProvider, Provider<d> eventBusProvider) {
        return new Vida_Factory(applicationProvider, crashSafeDataProvider, eventBusProvider);
    }

    /**
     * Lets callers that already hold all three values build a Vida without the providers.
     */
    public static Vida newInstance(VidaApplication application, CrashSafeData crashSafeData, d eventBus) {
        return new Vida(application, crashSafeData, eventBus);
    }

    @Override
    public Vida get() {
        return newInstance(applicationProvider.get(), crashSafeDataProvider.get(), eventBusProvider.get());
    }
}
