/*
 * Fills the injectable fields of a MetricGroupWithTaskItem from Dagger providers. injectMembers
 * takes one instance from each provider per call. It sets the ActionItem fields through
 * ActionItem_MembersInjector first, then this class's own package-private fields.
 */
package com.fentevia.client.today.view;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.HistoricalDataRxManager;
import com.fentevia.client.tracking.model.MetricManager;
import com.fentevia.healthcoach.messaging.ActionItem_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetricGroupWithTaskItem_MembersInjector implements MembersInjector<MetricGroupWithTaskItem> {
    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<ExperimentClient> experimentClientProvider;

    private final Provider<MetricManager> metricManagerProvider;

    private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;

    public MetricGroupWithTaskItem_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<MetricManager> metricManagerProvider,
            Provider<HistoricalDataRxManager> historicalDataRxManagerProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.metricManagerProvider = metricManagerProvider;
        this.historicalDataRxManagerProvider = historicalDataRxManagerProvider;
    }

    /**
     * Static factory taking the same four providers as the constructor.
     */
    public static MembersInjector<MetricGroupWithTaskItem> create(
            Provider<ImageLoader> imageLoaderProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<MetricManager> metricManagerProvider,
            Provider<HistoricalDataRxManager> historicalDataRxManagerProvider) {
        return new MetricGroupWithTaskItem_MembersInjector(imageLoaderProvider,
                experimentClientProvider,
                metricManagerProvider,
                historicalDataRxManagerProvider);
    }

    @Override
    public void injectMembers(MetricGroupWithTaskItem instance) {
        ActionItem_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ActionItem_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        injectMetricManager(instance, metricManagerProvider.get());
        injectHistoricalDataRxManager(instance, historicalDataRxManagerProvider.get());
        // The experiment client provider is read a second time for the subclass's own
        // experimentClient field, separate from the one set on ActionItem.
        injectExperimentClient(instance, experimentClientProvider.get());
    }

    /**
     * Static setters let a single field be assigned without running the full injection.
     */
    public static void injectMetricManager(MetricGroupWithTaskItem instance,
            MetricManager metricManager) {
        instance.metricManager = metricManager;
    }

    public static void injectHistoricalDataRxManager(MetricGroupWithTaskItem instance,
            HistoricalDataRxManager historicalDataRxManager) {
        instance.historicalDataRxManager = historicalDataRxManager;
    }

    public static void injectExperimentClient(MetricGroupWithTaskItem instance,
            ExperimentClient experimentClient) {
        instance.experimentClient = experimentClient;
    }
}
