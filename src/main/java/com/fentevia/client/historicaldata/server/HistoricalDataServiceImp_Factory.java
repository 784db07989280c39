/*
 * Builds HistoricalDataServiceImp objects for Dagger injection. create and the constructor only
 * hold the five providers, and nothing is resolved until get is called. Each get call then asks
 * every provider for a value and passes the five values to newInstance, which constructs a new
 * service object.
 */
package com.fentevia.client.historicaldata.server;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.MessageManager;
import com.fentevia.client.tracking.model.MetricManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoricalDataServiceImp_Factory implements Factory<HistoricalDataServiceImp> {
    private final Provider<MessageManager> messageManagerProvider;

    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<VidaApolloClient> apolloClientProvider;

    private final Provider<MetricManager> metricManagerProvider;

    private final Provider<ExperimentClient> experimentClientProvider;

    /**
     * Only stores the providers and does not call them, so building the factory never touches the
     * dependencies.
     */
    public HistoricalDataServiceImp_Factory(Provider<MessageManager> messageManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<VidaApolloClient> apolloClientProvider, Provider<MetricManager> metricManagerProvider, Provider<ExperimentClient> experimentClientProvider) {
        this.messageManagerProvider = messageManagerProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.apolloClientProvider = apolloClientProvider;
        this.metricManagerProvider = metricManagerProvider;
        this.experimentClientProvider = experimentClientProvider;
    }

    @Override
    public HistoricalDataServiceImp get() {
        // Provider values are fetched in constructor-parameter order; if any provider throws, no
        // service is built.
        return newInstance(this.messageManagerProvider.get(), this.loginManagerProvider.get(), this.apolloClientProvider.get(), this.metricManagerProvider.get(), this.experimentClientProvider.get());
    }

    public static HistoricalDataServiceImp_Factory create(Provider<MessageManager> messageManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<VidaApolloClient> apolloClientProvider, Provider<MetricManager> metricManagerProvider, Provider<ExperimentClient> experimentClientProvider) {
        return new HistoricalDataServiceImp_Factory(messageManagerProvider, loginManagerProvider, apolloClientProvider, metricManagerProvider, experimentClientProvider);
    }

    /**
     * Skips the providers entirely, so callers already holding the five dependencies get the same
     * construction that get performs.
     */
    public static HistoricalDataServiceImp newInstance(MessageManager messageManager, LoginManager loginManager, VidaApolloClient apolloClient, MetricManager metricManager, ExperimentClient experimentClient) {
        return new HistoricalDataServiceImp(messageManager, loginManager, apolloClient, metricManager, experimentClient);
    }
}
