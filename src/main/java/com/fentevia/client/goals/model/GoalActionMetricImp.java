/*
 * Pairs a goal action's hydrated daily metric task with the template, frequency and optional
 * amount it came from. One constructor wraps a task supplied by the caller. The other builds a new
 * task from the user's template, frequency and amount, and marks it not deletable. Equality
 * depends on locality: two local instances compare by frequency, amount and template, and any
 * other pair compares by resource URI. hashCode follows the same split.
 */
package com.fentevia.client.goals.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.fentevia.client.customertasks.model.DailyMetricTask;
import com.fentevia.client.customertasks.model.DailyMetricTaskHd;
import com.fentevia.client.customertasks.model.DailyMetricTaskHdImp;
import com.fentevia.client.customertasks.model.MetricTaskGoalType;
import com.fentevia.client.model.ResourceUriChecksKt;

import java.math.BigDecimal;
import java.util.Objects;

public class GoalActionMetricImp implements GoalActionMetric {

    private static final String LOG_TAG = "GoalActionMetricImp";

    private final DailyMetricTaskHd dailyMetricTaskHd;

    private final GoalActionMetricTemplate goalActionMetricTemplate;

    private final GoalActionMetricFrequency goalActionMetricFrequency;

    private final Optional<GoalAmount> goalAmount;

    private final boolean isDeletable;

    public GoalActionMetricImp(@NonNull DailyMetricTaskHd dailyMetricTaskHd,
                               @NonNull GoalActionMetricTemplate goalActionMetricTemplate,
                               @NonNull GoalActionMetricFrequency goalActionMetricFrequency,
                               @NonNull Optional<GoalAmount> goalAmount,
                               boolean isDeletable) {
        // Both constructors reject a template without a metric, even this one, which reads the
        // metric no further.
        if (null == goalActionMetricTemplate.getMetric ()) {
            throw new IllegalArgumentException (LOG_TAG + " metric must not be null");
        }

        this.dailyMetricTaskHd = dailyMetricTaskHd;
        this.goalActionMetricTemplate = goalActionMetricTemplate;
        this.goalActionMetricFrequency = goalActionMetricFrequency;
        this.goalAmount = goalAmount;

        this.isDeletable = isDeletable;
    }

    @Override
    public boolean equals (Object o) {
        if (this == o) return true;
        if (o == null || getClass () != o.getClass ()) return false;
        GoalActionMetricImp that = (GoalActionMetricImp) o;

        // A mixed pair, one local and one not, falls through to URI comparison.
        if (this.isLocal() && that.isLocal()) {
            return (Objects.equals (goalActionMetricFrequency, that.goalActionMetricFrequency)
                    && Objects.equals (goalAmount, that.goalAmount)
                    && Objects.equals (goalActionMetricTemplate, that.goalActionMetricTemplate));

        } else {
            return (Objects.equals (getResourceURI (), that.getResourceURI ()));
        }
    }

    @Override
    public int hashCode () {
        // Mirrors equals, so equal local instances hash alike whatever their URIs.
        if (isLocal ()) {
            return Objects.hash (goalActionMetricFrequency, goalAmount, goalActionMetricTemplate);
        }
        return Objects.hash (getResourceURI ());
    }

    @Nullable
    public static String getGoalActionMetricURI(String dailyMetricTaskUri) {
        // Keeps only the text after the last colon, so "a:b:123" gives
        // "/api/v4/daily-metric-task/123/". Input with no colon is used whole. split drops
        // trailing empty strings, so input made only of colons yields an empty array and null.
        final String[] uriArray = dailyMetricTaskUri.split (":");
        final int length = uriArray.length;
        if (length > 0) {
            return "/api/v4/daily-metric-task/" + uriArray[length - 1] + "/";
        } else {
            return null;
        }
    }

    /**
     * GoalActionMetricTemplate is the existing template
     * GoalActionMetricFrequency is the new frequency (user choice)
     * Optional<GoalAmount> is the optional amount (user choice)
     */
    public GoalActionMetricImp(@NonNull GoalActionMetricTemplate goalActionMetricTemplate,
                               @NonNull GoalActionMetricFrequency goalActionMetricFrequency,
                               @NonNull Optional<GoalAmount> goalAmount) {

        if (null == goalActionMetricTemplate.getMetric ()) {
            throw new IllegalArgumentException (LOG_TAG + " metric must not be null");
        }

        BigDecimal goalAmountBigDecimal = null;
        if (goalAmount.isPresent ()) {
            // valueOf goes through Double.toString, so 2.5 becomes exactly 2.5; an absent amount
            // leaves null for the task.
            goalAmountBigDecimal = BigDecimal.valueOf (goalAmount.get ().getValue ());
        }

        // New tasks are always repetition-only and take their count and period straight from the
        // chosen frequency.
        final DailyMetricTask dailyMetricTask = new DailyMetricTask(goalActionMetricTemplate.getMetric ().getResourceURI (),
                goalAmountBigDecimal,
                MetricTaskGoalType.REPETITION_ONLY,
                goalActionMetricFrequency.getTimesPerPeriod (),
                goalActionMetricFrequency.getPeriod ());

        dailyMetricTaskHd = new DailyMetricTaskHdImp (dailyMetricTask, goalActionMetricTemplate.getMetric ());

        this.goalActionMetricTemplate = goalActionMetricTemplate;
        this.goalActionMetricFrequency = goalActionMetricFrequency;
        this.goalAmount = goalAmount;

        this.isDeletable = false;
    }

    @Override
    public Optional<GoalAmount> getAmount () {
        return goalAmount;
    }

    @Override
    public GoalActionMetricFrequency getGoalActionMetricFrequency () {
        return goalActionMetricFrequency;
    }

    @Override
    public DailyMetricTaskHd getHydratedDailyMetricTask () {
        return dailyMetricTaskHd;
    }

    @Override
    public String getResourceURI () {
        return dailyMetricTaskHd.getResourceURI ();
    }

    @Override
    public GoalActionMetricTemplate getTemplate () {
        return goalActionMetricTemplate;
    }

    @Override
    public boolean isLocal () {
        // Locality and the URI both come from the wrapped task, and they decide which branch
        // equals and hashCode take.
        return dailyMetricTaskHd.isLocal ();
    }

    @Override
    public boolean isDeletable () {
        return isDeletable;
    }

    @Override
    public boolean isRemote () {
        // Judges remote status from this object through the shared URI check, separately from
        // isLocal.
        return ResourceUriChecksKt.hasValidUuidUri (this);
    }
}
