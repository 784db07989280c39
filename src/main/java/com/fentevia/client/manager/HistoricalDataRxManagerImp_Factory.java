/*
 * Builds a HistoricalDataRxManagerImp from six dependencies, each held as a provider and resolved
 * only when get is called. The constructor and the static create method only store the providers.
 * get pulls one value from each provider and forwards the values through newInstance to the
 * manager's constructor.
 */
package com.fentevia.client.manager;

import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.historicaldata.server.HistoricalDataService;

import j.e.b.d.EventBus;

import k.c.Factory;

import m.a.Provider;

public final class HistoricalDataRxManagerImp_Factory
    implements Factory<HistoricalDataRxManagerImp> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  /**
   * Typed to the HistoricalDataPersistenceManager interface, so whatever implementation is bound
   * to it is passed as local storage.
   */
  private final Provider<HistoricalDataPersistenceManager> localStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TeamManager> teamManagerProvider;

  private final Provider<HistoricalDataService> historicalDataServiceProvider;

  public HistoricalDataRxManagerImp_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<HistoricalDataPersistenceManager> localStorageProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TeamManager> teamManagerProvider,
      Provider<HistoricalDataService> historicalDataServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.localStorageProvider = localStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.teamManagerProvider = teamManagerProvider;
    this.historicalDataServiceProvider = historicalDataServiceProvider;
  }

  @Override
  public HistoricalDataRxManagerImp get() {
    // Each call reads every provider again, so separate get calls may receive different instances.
    // The argument order must match newInstance's parameters; because all six types differ, a swap
    // fails to compile.
    return newInstance(
        eventBusProvider.get(),
        experimentClientProvider.get(),
        localStorageProvider.get(),
        loginManagerProvider.get(),
        teamManagerProvider.get(),
        historicalDataServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static HistoricalDataRxManagerImp_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<HistoricalDataPersistenceManager> localStorageProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TeamManager> teamManagerProvider,
      Provider<HistoricalDataService> historicalDataServiceProvider) {
    return new HistoricalDataRxManagerImp_Factory(
        eventBusProvider,
        experimentClientProvider,
        localStorageProvider,
        loginManagerProvider,
        teamManagerProvider,
        historicalDataServiceProvider);
  }

  /** Proxies {@link HistoricalDataRxManagerImp#HistoricalDataRxManagerImp} constructor. */
  public static HistoricalDataRxManagerImp newInstance(
      EventBus eventBus,
      ExperimentClient experimentClient,
      HistoricalDataPersistenceManager localStorage,
      LoginManager loginManager,
      TeamManager teamManager,
      HistoricalDataService historicalDataService) {
    // Passes the six values straight through in the same order, with no null checks.
    return new HistoricalDataRxManagerImp(
        eventBus, experimentClient, localStorage, loginManager, teamManager, historicalDataService);
  }
}
