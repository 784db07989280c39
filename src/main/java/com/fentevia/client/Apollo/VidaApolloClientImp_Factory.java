/*
 * Dagger-generated factory that builds VidaApolloClientImp from five injected dependencies. The
 * constructor and create store one Provider per dependency; get pulls a value from each provider
 * and hands them to newInstance, which calls the VidaApolloClientImp constructor directly.
 * @ScopeMetadata records no scope and nothing here caches, so each get call builds a new client.
 */
package com.fentevia.client.Apollo;

import com.apollographql.apollo.ApolloClient;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.performancetracking.AppTracker;
import com.fentevia.client.global.performancetracking.PerformanceTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaApolloClientImp_Factory implements Factory<VidaApolloClientImp> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<AppTracker> appTrackerProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  public VidaApolloClientImp_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<AppTracker> appTrackerProvider, Provider<GlobalConfig> globalConfigProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.globalConfigProvider = globalConfigProvider;
  }

  @Override
  public VidaApolloClientImp get() {
    // Providers are queried in constructor-argument order: Apollo client, event tracker,
    // performance tracker, app tracker, global config; whether each hands back a shared or a fresh
    // object depends on that provider's binding.
    return newInstance(apolloClientProvider.get(), eventTrackerProvider.get(), performanceTrackerProvider.get(), appTrackerProvider.get(), globalConfigProvider.get());
  }

  public static VidaApolloClientImp_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<AppTracker> appTrackerProvider, Provider<GlobalConfig> globalConfigProvider) {
    return new VidaApolloClientImp_Factory(apolloClientProvider, eventTrackerProvider, performanceTrackerProvider, appTrackerProvider, globalConfigProvider);
  }

  // Static path that skips the providers when the five dependencies are already at hand.
  public static VidaApolloClientImp newInstance(ApolloClient apolloClient, EventTracker eventTracker,
      PerformanceTracker performanceTracker, AppTracker appTracker, GlobalConfig globalConfig) {
    return new VidaApolloClientImp(apolloClient, eventTracker, performanceTracker, appTracker, globalConfig);
  }
}
