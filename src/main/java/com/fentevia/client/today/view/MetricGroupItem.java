/*
 * Builds a Today-screen card for a named group of metrics. It reads the group's metrics from the
 * metric manager and their recorded history from the historical data manager. The constructor
 * injects those managers through the today component, then stores the actions state and the group
 * name. On bind, the title stays a log prompt until some metric has raw points for the state's
 * date. A summary line joins that date's formatted values, and the day circle follows the same
 * logged-data test. A notice appears when any metric reports a connected external source, and
 * clicks go to the behavior, thought log, medications or generic group screen.
 */
package com.fentevia.client.today.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentevia.client.global.Injector;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.HistoricalDataRxManager;
import com.fentevia.client.model.Metric;
import com.fentevia.client.today.model.TodayActionTracker;
import com.fentevia.client.tracking.model.MetricManager;
import com.fentevia.client.view.DayProgressCircleView;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.messaging.ActionItem;
import com.fentevia.healthcoach.messaging.TodayActionsController;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import n.o0.o_2;

public class MetricGroupItem extends ActionItem {

    private String metricGroup;
    private TodayActionsController.ActionsState actionsState;
    @Inject MetricManager metricManager;
    @Inject HistoricalDataRxManager historicalDataRxManager;
    @Inject ExperimentClient experimentClient;

    public MetricGroupItem(TodayActionsController.ActionsState actionsState, String metricGroup) {
        // Injection runs before the fields are stored, so the managers are set by the time the
        // constructor returns.
        Injector.INSTANCE.getTodayComponent().inject(this);
        this.actionsState = actionsState;
        this.metricGroup = metricGroup;
    }

    /**
     * For each metric in the group, looks up the printable value for the state's date and formats
     * it with its units. Metrics with no value for that date are skipped. For example, two metrics
     * with values give "A, B", and none gives an empty string.
     */
    private String getMetricHistoryText() {
        List<String> metricGroupDailyValuesList = new LinkedList<>();
        List<Metric> groupMetrics = metricManager.getMetricsFromGroupName(metricGroup);
        for (Metric metric : groupMetrics) {
            Map<?, ?> dailyValueMap = historicalDataRxManager.getHistory(metric).getPrintableDailyValues(metric.getResampleMethod());
            Object metricDailyValue = dailyValueMap.get(actionsState.getDate());
            if (metricDailyValue != null) {
                metricGroupDailyValuesList.add(metric.formatValueWithUnits(metricDailyValue));
            }
        }
        return TextUtils.join(", ", metricGroupDailyValuesList);
    }

    /**
     * Shows the plain group name once anything is logged; otherwise the group name goes into the
     * log-title format string.
     */
    private String getTitle(Context context) {
        if (hasLoggedData()) {
            return metricGroup;
        } else {
            return String.format(context.getString(R.string.format_log_title), metricGroup);
        }
    }

    /**
     * Returns true on the first metric with at least one raw point for the date, and an empty
     * group gives false. Both getTitle and bindView call it, so each bind runs this scan twice.
     */
    private boolean hasLoggedData() {
        List<Metric> groupMetrics = metricManager.getMetricsFromGroupName(metricGroup);
        for (Metric metric : groupMetrics) {
            List<?> rawDailyValues = historicalDataRxManager.getHistory(metric).getRawMetricPointsForDate(actionsState.getDate());
            if (rawDailyValues.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same first-match scan as hasLoggedData, but asks each metric's history whether an
     * external source is connected on the date.
     */
    private boolean isExternalSourceConnected() {
        List<Metric> groupMetrics = metricManager.getMetricsFromGroupName(metricGroup);

        for(Metric metr : groupMetrics) {
            if( historicalDataRxManager.getHistory(metr).isExternalSourceConnected(actionsState.getDate())){
                return true;
            }
        }

        return false;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view, experimentClient);
        TextView title = view.findViewById(R.id.metric_title_text);
        TextView historyText = view.findViewById(R.id.metric_history_text);
        DayProgressCircleView dayProgressCircle = view.findViewById(R.id.day_progress_circle);
        TextView externalSourceText = view.findViewById(R.id.external_source_connected);

        // Hidden first, so a bind that finds no connected source leaves it hidden; only the check
        // at the end shows it.
        externalSourceText.setVisibility(View.GONE);

        title.setText(getTitle(view.getContext()));
        String historyTextSummaryString = getMetricHistoryText();
        // When o_2.a returns true for the summary, the history line is hidden; otherwise it shows
        // the joined text.
        if (o_2.a((CharSequence) historyTextSummaryString)) {
            historyText.setVisibility(View.GONE);
        } else {
            historyText.setText(historyTextSummaryString);
            historyText.setVisibility(View.VISIBLE);
        }

        // Uses the same test as the title, so the prompt title and the ADD circle always appear
        // together.
        if (hasLoggedData()) {
            dayProgressCircle.setState(DayProgressCircleView.State.COMPLETE);
        } else {
            dayProgressCircle.setState(DayProgressCircleView.State.ADD);
        }

        if(isExternalSourceConnected()){
            externalSourceText.setVisibility(View.VISIBLE);
       }
    }

    @Override
    protected View createUnboundView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(R.layout.action_metric_item_with_behavior, parent, false);
    }

    @Override
    public String getActionName() {
        return metricGroup;
    }

    @Override
    public TodayActionTracker.ActionType getActionType() {
        return TodayActionTracker.ActionType.METRIC_GROUP;
    }

    /**
     * Checks run in order, starting with the banner, which opens the behavior screen. Next, a
     * group whose first metric has the key "thought-log" opens the thought log, even if the group
     * is named "Medications". Then comes the "Medications" name, and otherwise the generic group
     * screen opens. That screen is flagged as a behavior metric when the inherited
     * behaviorMetricGroup is non-null.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.behavior_card_top_banner){
            actionsState.openBehavior(behaviorMetricGroup);
        }else{
            List<Metric> groupMetrics = metricManager.getMetricsFromGroupName(metricGroup);
            // An empty group gives null here, which skips the thought-log branch.
            Metric firstMetric = groupMetrics.size() > 0 ? groupMetrics.get(0) : null;
            if (firstMetric != null && "thought-log".equals(firstMetric.getKey())) {
                actionsState.openThoughtLog();
            } else if ("Medications".equals(metricGroup)) {
                actionsState.openMedications();
            } else {
                boolean isBehaviorMetric = behaviorMetricGroup != null ? true : false;
                actionsState.openMetricGroup(metricGroup, null, isBehaviorMetric);
            }
        }
    }
}
