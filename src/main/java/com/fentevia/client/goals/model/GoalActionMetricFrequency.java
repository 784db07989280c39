/*
 * Represents a times-per-period choice with its pace type, which can step to neighbouring choices.
 */
package com.fentevia.client.goals.model;

public interface GoalActionMetricFrequency {

    PaceType getPeriod ();

    int getTimesPerPeriod ();

    GoalActionMetricFrequency getNext ();

    GoalActionMetricFrequency getPrevious ();
}
