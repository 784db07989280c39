/*
 * Replaces an existing goal action with a new one for a selected date and returns the result
 * through the callback.
 */
package com.fentevia.client.goals.model;

import com.fentevia.client.util.Callback;

import org.joda.time.LocalDate;

public interface GoalActionMetricUpdateDelegate {
    void updateGoalAction (GoalActionMetric existingGoalAction, LocalDate selectedDate, GoalActionMetric newGoalAction, Callback<GoalActionMetric> callback);
}
