/*
 * Builds BehaviorHomeManagerImp objects for the dependency-injection graph, using five providers,
 * one for each constructor argument. The constructor and create only store the providers, so no
 * dependency is fetched until get is called. Each get call asks every provider for a value and
 * passes the five results to newInstance, which calls the BehaviorHomeManagerImp constructor
 * directly. Whether repeated get calls share dependencies depends on what the providers return,
 * not on this class.
 */
package com.fentevia.client.behavior_home.manager;

import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.manager.BehaviorMetricGroupManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BehaviorHomeManagerImp_Factory implements Factory<BehaviorHomeManagerImp> {
  /**
   * The five provider fields are final and set once in the constructor. Their order matches the
   * BehaviorHomeManagerImp constructor parameters, so a new dependency must be added in the same
   * position in the fields, the constructor, create, get and newInstance.
   */
  private final Provider<BehaviorMetricGroupManager> behaviorMetricGroupManagerProvider;

  private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ThoughtLogManager> thoughtLogManagerProvider;

  public BehaviorHomeManagerImp_Factory(Provider<BehaviorMetricGroupManager> behaviorMetricGroupManagerProvider, Provider<HistoricalDataRxManager> historicalDataRxManagerProvider, Provider<CustomerTaskManager> customerTaskManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<ThoughtLogManager> thoughtLogManagerProvider) {
    this.behaviorMetricGroupManagerProvider = behaviorMetricGroupManagerProvider;
    this.historicalDataRxManagerProvider = historicalDataRxManagerProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.thoughtLogManagerProvider = thoughtLogManagerProvider;
  }

  @Override
  public BehaviorHomeManagerImp get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // of them throws, the later ones are not called and no manager is built. Every call builds a
    // new BehaviorHomeManagerImp.
    return newInstance(behaviorMetricGroupManagerProvider.get(), historicalDataRxManagerProvider.get(), customerTaskManagerProvider.get(), loginManagerProvider.get(), thoughtLogManagerProvider.get());
  }

  /**
   * Does the same as the public constructor and takes the providers in the same order, so a caller
   * can obtain the factory without naming the constructor.
   */
  public static BehaviorHomeManagerImp_Factory create(
      Provider<BehaviorMetricGroupManager> behaviorMetricGroupManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ThoughtLogManager> thoughtLogManagerProvider) {
    return new BehaviorHomeManagerImp_Factory(behaviorMetricGroupManagerProvider, historicalDataRxManagerProvider, customerTaskManagerProvider, loginManagerProvider, thoughtLogManagerProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the five dependencies, such as a
   * test, can build the manager with the same argument order.
   */
  public static BehaviorHomeManagerImp newInstance(
      BehaviorMetricGroupManager behaviorMetricGroupManager,
      HistoricalDataRxManager historicalDataRxManager, CustomerTaskManager customerTaskManager,
      LoginManager loginManager, ThoughtLogManager thoughtLogManager) {
    return new BehaviorHomeManagerImp(behaviorMetricGroupManager, historicalDataRxManager, customerTaskManager, loginManager, thoughtLogManager);
  }
}
