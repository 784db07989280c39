/*
 * Immutable snapshot of one metric choice: a template, a frequency and an optional amount. The
 * edit view model replaces the whole snapshot instead of mutating it. Each constructor decides how
 * missing values are filled from the template. equals and hashCode use all three fields, so two
 * snapshots with the same choices compare equal.
 */
package com.fentevia.client.goals.model;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

import java.util.Objects;

public class GoalMetricTemplateViewModel {

    private final GoalActionMetricTemplate template;
    private final GoalActionMetricFrequency frequency;
    private final Optional<GoalAmount> amountOptional;

    /**
     * Takes both frequency and amount from the template's defaults. The amount is absent when the
     * template has no amount scale.
     */
    public GoalMetricTemplateViewModel(@NonNull GoalActionMetricTemplate template) {
        this.template = template;
        this.frequency = template.getDefaultFrequency();
        if(template.getAmountTemplate().isPresent()) {
            this.amountOptional = Optional.of(template.getAmountTemplate().get().defaultAmount());
        }else {
            this.amountOptional = Optional.absent();
        }
    }

    /**
     * Uses the given amount as is, without checking it against the template's amount scale.
     */
    public GoalMetricTemplateViewModel(GoalActionMetricTemplate template, GoalActionMetricFrequency frequency, GoalAmount amount) {
        this.template = template;
        this.frequency = frequency;
        this.amountOptional = Optional.of(amount);
    }

    /**
     * Only the amount falls back to the template default here.
     */
    public GoalMetricTemplateViewModel(GoalActionMetricTemplate template, GoalActionMetricFrequency frequency) {
        this.template = template;
        this.frequency = frequency;
        if(template.getAmountTemplate().isPresent()) {
            this.amountOptional = Optional.of(template.getAmountTemplate().get().defaultAmount());
        }else {
            this.amountOptional = Optional.absent();
        }
    }

    public Optional<GoalAmount> getAmountChoice() {
        return amountOptional;
    }

    public GoalActionMetricFrequency getFrequencyChoice() {
        return frequency;
    }

    public GoalActionMetricTemplate getTemplate() {
        return template;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GoalMetricTemplateViewModel that = (GoalMetricTemplateViewModel) o;

        if (!Objects.equals(template, that.template)) return false;
        if (!Objects.equals(frequency, that.frequency))
            return false;
        return Objects.equals(amountOptional, that.amountOptional);
    }

    @Override
    public int hashCode() {
        return Objects.hash(template, frequency, amountOptional);
    }
}
