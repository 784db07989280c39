/*
 * Wraps a dehydrated metric template together with its parent action template and a category, so
 * the three can serve as one GoalActionMetricTemplate. The metric, amount, frequency, commitment
 * message and resource URI come from the metric template. The icon and intro video come from the
 * parent action template, and the category is returned as given. Identity is the resource URI:
 * equals and hashCode both use it, so two wrappers over the same URI are equal even when their
 * categories or parents differ.
 */
package com.fentevia.client.goals.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.fentevia.client.goals.model.AmountTemplate;
import com.fentevia.client.goals.model.AmountTemplateImp;
import com.fentevia.client.goals.model.GoalActionMetricFrequency;
import com.fentevia.client.goals.model.GoalActionMetricFrequencyImp;
import com.fentevia.client.goals.model.GoalActionMetricTemplate;
import com.fentevia.client.goals.model.GoalActionMetricTemplateDehydrated;
import com.fentevia.client.goals.model.GoalActionTemplate;
import com.fentevia.client.goals.model.GoalActionTemplateDehydrated;
import com.fentevia.client.goals.model.GoalAmountLocal;
import com.fentevia.client.goals.model.Interval;
import com.fentevia.client.goals.model.PositiveInterval;
import com.fentevia.client.metrics.model.Metric;
import com.fentevia.client.model.Image;
import com.fentevia.client.model.ResourceUriChecksKt;

public class GoalActionMetricTemplateHydrated implements GoalActionMetricTemplate {

    /**
     * Source of the metric, amount, frequency, commitment text and resource URI; every getter that
     * reads it assumes it is non-null.
     */
    private GoalActionMetricTemplateDehydrated goalActionMetricTemplateDehydrated;
    private GoalActionTemplate.Category category;
    /**
     * Parent action template, used for the icon and intro video and returned as is by
     * getGoalActionTemplateDehydrated.
     */
    private GoalActionTemplateDehydrated goalActionTemplateDehydrated;

    public GoalActionMetricTemplateHydrated(
            GoalActionMetricTemplateDehydrated goalActionMetricTemplateDehydrated,
            GoalActionTemplate.Category category,
            GoalActionTemplateDehydrated goalActionTemplateDehydrated) {
        this.goalActionMetricTemplateDehydrated = goalActionMetricTemplateDehydrated;
        this.category = category;
        this.goalActionTemplateDehydrated = goalActionTemplateDehydrated;
    }

    @Override
    public boolean equals(Object obj) {
        // Any GoalActionMetricTemplate implementation compares equal when its resource URI
        // matches, not only instances of this class.
        if (obj instanceof GoalActionMetricTemplate) {
            GoalActionMetricTemplate goalActionMetricTemplate = (GoalActionMetricTemplate) obj;
            return getResourceURI().equals(goalActionMetricTemplate.getResourceURI());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return getResourceURI().hashCode();
    }

    @Override
    public Optional<AmountTemplate> getAmountTemplate() {
        // Stays absent whenever the template marks the amount as not visible; no interval or
        // amount is built in that case.
        Optional<AmountTemplate> amountTemplate = Optional.absent();
        if (goalActionMetricTemplateDehydrated.getAmountVisible()) {

            Interval interval = new PositiveInterval(goalActionMetricTemplateDehydrated.getMinAmount(), goalActionMetricTemplateDehydrated.getMaxAmount());
            // Number of steps across the range is the width divided by the increment, rounded to
            // the nearest whole number; for example a width of 10 with an increment of 2.5 gives
            // 4.
            int increments = (int) Math.round(interval.getWidth() / goalActionMetricTemplateDehydrated.getAmountIncrement());
            // The starting amount is paired with the template's own metric.
            GoalAmountLocal goalAmountLocal = new GoalAmountLocal(goalActionMetricTemplateDehydrated.getAmount(), goalActionMetricTemplateDehydrated.getMetric());
            amountTemplate = Optional.of(new AmountTemplateImp(interval, increments, goalAmountLocal));
        }
        return amountTemplate;
    }

    @Override
    public GoalActionMetricFrequency getDefaultFrequency() {
        return new GoalActionMetricFrequencyImp(goalActionMetricTemplateDehydrated.getDefaultRepetition(), goalActionMetricTemplateDehydrated.getDefaultRepetitionPeriod());
    }

    @Override
    public String getCommitmentMessageFormat() {
        return goalActionMetricTemplateDehydrated.getCommitmentMessageFormat();
    }

    @Override
    public GoalActionTemplate.Category getGoalActionCategory() {
        return category;
    }

    @Override
    public GoalActionTemplateDehydrated getGoalActionTemplateDehydrated() {
        return goalActionTemplateDehydrated;
    }

    @Override
    public Image getIcon() {
        return goalActionTemplateDehydrated.getIcon();
    }

    @Override
    public String getIntroVideoUrl() {
        return goalActionTemplateDehydrated.getIntroVideoUrl();
    }

    @Override
    public Metric getMetric() {
        return goalActionMetricTemplateDehydrated.getMetric();
    }

    @Nullable
    @Override
    public Integer getMetricDrawableRes() {
        return getMetric().getIconDrawableResWithoutDefault();
    }

    @NonNull
    @Override
    public String getResourceURI() {
        return goalActionMetricTemplateDehydrated.getResourceURI();
    }

    @Override
    public String getTitle() {
        // The title is the metric's name, not a separate field of the template.
        return goalActionMetricTemplateDehydrated.getMetric().getName();
    }

    @Override
    public boolean isLocal() {
        return goalActionMetricTemplateDehydrated.isLocal();
    }

    @Override
    public boolean isRemote() {
        // Remote status depends only on whether the resource URI is a valid UUID URI, and is
        // worked out apart from isLocal.
        return ResourceUriChecksKt.hasValidUuidUri(this);
    }
}
