/*
 * Builds MetricManagerImp by reading a LoginManager and a MetricService from their providers and
 * calling the constructor directly, with no module method involved.
 */
package com.fentevia.client.metrics.manager;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.tracking.model.MetricService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata; get() below still constructs a new MetricManagerImp
 * every time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MetricManagerImp_Factory implements Factory<MetricManagerImp> {
    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<MetricService> metricServiceProvider;

    public MetricManagerImp_Factory(Provider<LoginManager> loginManagerProvider,
            Provider<MetricService> metricServiceProvider) {
        this.loginManagerProvider = loginManagerProvider;
        this.metricServiceProvider = metricServiceProvider;
    }

    @Override
    public MetricManagerImp get() {
        // The login manager is fetched before the metric service, matching the constructor's
        // parameter order.
        return newInstance(loginManagerProvider.get(), metricServiceProvider.get());
    }

    public static MetricManagerImp_Factory create(Provider<LoginManager> loginManagerProvider,
            Provider<MetricService> metricServiceProvider) {
        return new MetricManagerImp_Factory(loginManagerProvider, metricServiceProvider);
    }

    public static MetricManagerImp newInstance(LoginManager loginManager,
            MetricService metricService) {
        // This is a plain constructor call, so no null check is needed on the result.
        return new MetricManagerImp(loginManager, metricService);
    }
}
