package com.fentevia.client.goals.model;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.fentevia.client.metrics.model.Metric;
import com.fentevia.client.model.Image;
import com.fentevia.client.model.Resource;

/**
 * A metric-based action the user can add, with its default frequency and optional amount steps.
 */
public interface GoalActionMetricTemplate extends Resource {

    /**
     * Absent when the action has no amount to choose; the view model's amount plus and minus then
     * do nothing.
     */
    Optional<AmountTemplate> getAmountTemplate ();

    /**
     * Must have a local string that formats the amount and period choices together.
     * E.g. String.format(commitmentMessageFormat, 5.0, "miles", 2, "Days" )
     */
    String getCommitmentMessageFormat ();

    /**
     * The default frequency the user would see
     */
    GoalActionMetricFrequency getDefaultFrequency ();

    GoalActionTemplate.Category getGoalActionCategory ();

    GoalActionTemplateDehydrated getGoalActionTemplateDehydrated ();

    Image getIcon();

    @Nullable
    String getIntroVideoUrl ();

    Metric getMetric ();

    @Nullable
    Integer getMetricDrawableRes ();

    String getTitle ();
}
