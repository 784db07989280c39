/*
 * Wraps a DailyMetricTask together with its Metric and exposes the task's repetition settings as a
 * GoalActionMetricFrequency. The constructor requires that the metric is the one the task refers
 * to, unless the metric is Metric.UNKNOWN, and reuses the task's resource URI as its own.
 */
package com.fentevia.client.customertasks.model;

import androidx.annotation.NonNull;

import com.fentevia.client.goals.model.GoalActionMetricFrequency;
import com.fentevia.client.goals.model.GoalActionMetricFrequencyImp;
import com.fentevia.client.metrics.model.Metric;
import com.fentevia.client.model.BaseResource;

public class DailyMetricTaskHdImp extends BaseResource implements DailyMetricTaskHd {

    private static final String LOG_TAG = DailyMetricTaskHdImp.class.getName();

    private final DailyMetricTask dailyMetricTask;
    private final Metric metric;


    public DailyMetricTaskHdImp(@NonNull DailyMetricTask dailyMetricTask, @NonNull Metric metric) {
        // The check is skipped for Metric.UNKNOWN. Otherwise the task's metric URI and the
        // metric's URI must be equal, or construction fails with an IllegalArgumentException
        // naming both URIs.
        if (!metric.equals(Metric.UNKNOWN) && !dailyMetricTask.getMetricResourceURI().equals(metric.getResourceURI())) {
            throw new IllegalArgumentException(LOG_TAG +" metrics must match: DailyMetricTask metric resource URI: "+ dailyMetricTask.getMetricResourceURI() +" Metric resource URI: "+ metric.getResourceURI());
        }
        this.dailyMetricTask = dailyMetricTask;
        // The wrapper shares the task's resource URI, so it identifies the same server resource as
        // the task.
        setResourceURI(dailyMetricTask.getResourceURI());
        this.metric = metric;
    }

    @Override
    public GoalActionMetricFrequency getFrequency() {
        // A new frequency object is built on every call from the task's repetition count and
        // period.
        return new GoalActionMetricFrequencyImp(dailyMetricTask.getRepetition(), dailyMetricTask.getRepetitionPeriod());
    }

    @Override
    public DailyMetricTask getDailyMetricTask() {
        return dailyMetricTask;
    }

    @Override
    public Metric getMetric() {
        return metric;
    }

}
