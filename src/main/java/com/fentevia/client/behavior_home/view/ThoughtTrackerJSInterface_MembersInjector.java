/*
 * Injects three dependencies into an existing ThoughtTrackerJSInterface object: a Gson instance, a
 * HistoricalDataRxManager and a MetricManager. The constructor and create only store the
 * providers. injectMembers queries each provider once and writes the result through the matching
 * static setter. The class has no base-class injector step, so these three fields are the only
 * ones it touches.
 */
package com.fentevia.client.behavior_home.view;

import com.google.gson.Gson;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.metrics.manager.MetricManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ThoughtTrackerJSInterface_MembersInjector implements MembersInjector<ThoughtTrackerJSInterface> {
  private final Provider<Gson> gsonProvider;

  private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  public ThoughtTrackerJSInterface_MembersInjector(Provider<Gson> gsonProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<MetricManager> metricManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.historicalDataRxManagerProvider = historicalDataRxManagerProvider;
    this.metricManagerProvider = metricManagerProvider;
  }

  @Override
  public void injectMembers(ThoughtTrackerJSInterface instance) {
    // Fields are set in provider order: Gson, then historical data manager, then metric manager.
    // An exception from a later provider leaves the earlier fields assigned.
    injectGson(instance, gsonProvider.get());
    injectHistoricalDataRxManager(instance, historicalDataRxManagerProvider.get());
    injectMetricManager(instance, metricManagerProvider.get());
  }

  /**
   * Returns the injector through its MembersInjector interface. The arguments keep the constructor
   * order.
   */
  public static MembersInjector<ThoughtTrackerJSInterface> create(Provider<Gson> gsonProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<MetricManager> metricManagerProvider) {
    return new ThoughtTrackerJSInterface_MembersInjector(gsonProvider, historicalDataRxManagerProvider, metricManagerProvider);
  }

  /**
   * The annotation records the exact field written. Because the field is assigned directly from
   * this class, it cannot be private. Calling this alone replaces only the Gson field and leaves
   * the other two untouched.
   */
  @InjectedFieldSignature("com.fentevia.client.behavior_home.view.ThoughtTrackerJSInterface.gson")
  public static void injectGson(ThoughtTrackerJSInterface instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.fentevia.client.behavior_home.view.ThoughtTrackerJSInterface.historicalDataRxManager")
  public static void injectHistoricalDataRxManager(ThoughtTrackerJSInterface instance,
      HistoricalDataRxManager historicalDataRxManager) {
    // Replaces only the historical data manager field.
    instance.historicalDataRxManager = historicalDataRxManager;
  }

  @InjectedFieldSignature("com.fentevia.client.behavior_home.view.ThoughtTrackerJSInterface.metricManager")
  public static void injectMetricManager(ThoughtTrackerJSInterface instance,
      MetricManager metricManager) {
    // Replaces only the metric manager field. Calling it again overwrites the earlier value.
    instance.metricManager = metricManager;
  }
}
