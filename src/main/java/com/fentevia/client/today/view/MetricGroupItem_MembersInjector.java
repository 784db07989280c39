/*
 * Sets a metric group card's injected members from four providers. injectMembers first passes the
 * image loader and experiment client to ActionItemInjector for the base item. It then assigns the
 * metric manager, the historical data manager and the experiment client to the card's own fields.
 * Each static inject method is a single field write and can be used without an injector instance.
 */
package com.fentevia.client.today.view;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.HistoricalDataRxManager;
import com.fentevia.client.tracking.model.MetricManager;
import com.fentevia.healthcoach.messaging.ActionItemInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetricGroupItem_MembersInjector implements MembersInjector<MetricGroupItem> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<MetricManager> metricManagerProvider;

  private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;

  public MetricGroupItem_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.metricManagerProvider = metricManagerProvider;
    this.historicalDataRxManagerProvider = historicalDataRxManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MetricGroupItem> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider) {
    return new MetricGroupItem_MembersInjector(imageLoaderProvider, experimentClientProvider,
        metricManagerProvider, historicalDataRxManagerProvider);
  }

  /**
   * experimentClientProvider.get() is called twice, once for the base item and once for this
   * class's own field. An unscoped provider may return two different objects.
   */
  @Override
  public void injectMembers(MetricGroupItem instance) {
    ActionItemInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ActionItemInjector.injectExperimentClient(instance, experimentClientProvider.get());
    injectMetricManager(instance, metricManagerProvider.get());
    injectHistoricalDataRxManager(instance, historicalDataRxManagerProvider.get());
    injectExperimentClient(instance, experimentClientProvider.get());
  }

  public static void injectMetricManager(MetricGroupItem instance,
      MetricManager metricManager) {
    instance.metricManager = metricManager;
  }

  public static void injectHistoricalDataRxManager(MetricGroupItem instance,
      HistoricalDataRxManager historicalDataRxManager) {
    instance.historicalDataRxManager = historicalDataRxManager;
  }

  /**
   * Sets the experimentClient field declared in MetricGroupItem, which its bindView passes to
   * super.bindView.
   */
  public static void injectExperimentClient(MetricGroupItem instance,
      ExperimentClient experimentClient) {
    instance.experimentClient = experimentClient;
  }
}
