/*
 * Builds display strings for customer tasks from Android string resources: a frequency label from
 * a task's display period or repetition count, an amount label from a daily metric task's goal
 * value and goal type, and a combined label joining the two. The combined method calls the other
 * two and returns null when both give null, so callers must handle a missing label.
 */
package com.fentevia.client.view;

import android.content.Context;

import com.fentevia.client.customertasks.model.DailyMetricTask;
import com.fentevia.client.goals.model.PaceType;
import com.fentevia.client.customertasks.model.FrequencyCustomerTask;
import com.fentevia.client.metrics.model.Metric;
import com.fentevia.client.customertasks.model.MetricTaskGoalType;
import com.fentevia.healthcoach.R;

import java.math.BigDecimal;

/**
 * Stateless and shared through INSTANCE; the private constructor keeps it the only instance.
 */
public final class CustomerTaskUiUtil {
    public static final CustomerTaskUiUtil INSTANCE = new CustomerTaskUiUtil();
    
    private CustomerTaskUiUtil() {
        super();
    }
    
    /**
     * A daily period gives the daily string, a weekly period gives the weekly string formatted
     * with the repetition count, and any other period gives null.
     */
    public final String getFrequencyText(Context context, FrequencyCustomerTask task) {
        PaceType displayRepetitionPeriod = task.getDisplayRepetitionPeriod();
        Integer repetition = task.getRepetition();
        if (displayRepetitionPeriod != null) {
            return displayRepetitionPeriod.isDaily() ? context.getString(R.string.daily)
                    : displayRepetitionPeriod.isWeekly()
                    ? context.getString(R.string.weekly_repetition_period, repetition) : null;
        }
        // Without a display period only the repetition count is shown
        return repetition != null
                ? context.getString(R.string.frequency_x_times_invalid_period, repetition.intValue()) : null;
    }
    
    /**
     * A missing goal value is formatted as one unit. ABOVE returns the plain amount, BELOW wraps
     * it in the limit-to string, and any other goal type returns null.
     */
    public final String getAmountText(Context context, DailyMetricTask task, Metric metric) {
        BigDecimal goalValue = task.getGoalValue();
        String amountText = metric.formatTaskValueWithUnits(goalValue == null ? BigDecimal.ONE : goalValue);
        if (task.getGoalType() == MetricTaskGoalType.ABOVE) {
            return amountText;
        }
        if (task.getGoalType() == MetricTaskGoalType.BELOW) {
            return context.getString(R.string.limit_to, amountText);
        }
        return null;
    }
    
    /**
     * Example: amount and frequency both present give the amount, a bullet separator, then the
     * frequency; if only one is present it is returned alone without a separator. The
     * DailyMetricTask is passed on as a FrequencyCustomerTask, so its display period and
     * repetition drive the frequency part.
     */
    public final String getFrequencyAndAmountText(Context context, DailyMetricTask task, Metric metric) {
        String amountText = getAmountText(context, task, metric);
        String frequencyText = getFrequencyText(context, task);
        StringBuilder builder = new StringBuilder();
        if (amountText != null) {
            builder.append(amountText);
        }
        if (amountText != null && frequencyText != null) {
            builder.append(" \u2022 ");
        }
        if (frequencyText != null) {
            builder.append(frequencyText);
        }
        return builder.length() > 0 ? builder.toString() : null;
    }
}
