/*
 * Dagger factory that builds HistoricalDataServiceImp from providers for the login manager, the
 * Apollo client and the metric manager. The create method stores the three providers. Each get
 * call resolves them and passes the results to newInstance in constructor order. Singleton reuse,
 * named only in the metadata, is left to the component that holds this factory.
 */
package com.fentevia.client.metrics.repository;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.metrics.manager.MetricManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoricalDataServiceImp_Factory implements Factory<HistoricalDataServiceImp> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<MetricManager> metricManagerProvider;

  public HistoricalDataServiceImp_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<VidaApolloClient> apolloClientProvider,
      Provider<MetricManager> metricManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.metricManagerProvider = metricManagerProvider;
  }

  @Override
  public HistoricalDataServiceImp get() {
    // Providers are resolved in constructor-parameter order on every call, and each call builds a
    // new service instance.
    return newInstance(loginManagerProvider.get(), apolloClientProvider.get(), metricManagerProvider.get());
  }

  public static HistoricalDataServiceImp_Factory create(
      Provider<LoginManager> loginManagerProvider, Provider<VidaApolloClient> apolloClientProvider,
      Provider<MetricManager> metricManagerProvider) {
    return new HistoricalDataServiceImp_Factory(loginManagerProvider, apolloClientProvider, metricManagerProvider);
  }

  // Argument order must match the service constructor's login manager, client and metric manager
  // parameters.
  public static HistoricalDataServiceImp newInstance(LoginManager loginManager,
      VidaApolloClient apolloClient, MetricManager metricManager) {
    return new HistoricalDataServiceImp(loginManager, apolloClient, metricManager);
  }
}
