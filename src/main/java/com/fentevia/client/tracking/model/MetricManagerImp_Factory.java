/*
 * Builds MetricManagerImp objects for Dagger injection: create() wraps two providers in a factory,
 * and get() pulls a LoginManager and a MetricService from them and hands both to newInstance,
 * which calls the constructor.
 */
package com.fentevia.client.tracking.model;

import com.fentevia.client.manager.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricManagerImp_Factory implements Factory<MetricManagerImp> {
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<MetricService> metricServiceProvider;

    public MetricManagerImp_Factory(Provider<LoginManager> provider, Provider<MetricService> provider2) {
        this.loginManagerProvider = provider;
        this.metricServiceProvider = provider2;
    }

    @Override
    public MetricManagerImp get() {
        // Both providers are queried again on every call, so whether instances are shared depends
        // only on the providers.
        return newInstance(this.loginManagerProvider.get(), this.metricServiceProvider.get());
    }

    public static MetricManagerImp_Factory create(Provider<LoginManager> provider, Provider<MetricService> provider2) {
        return new MetricManagerImp_Factory(provider, provider2);
    }

    /**
     * Lets callers construct directly from ready dependencies, bypassing providers.
     */
    public static MetricManagerImp newInstance(LoginManager loginManager, MetricService metricService) {
        return new MetricManagerImp(loginManager, metricService);
    }
}
