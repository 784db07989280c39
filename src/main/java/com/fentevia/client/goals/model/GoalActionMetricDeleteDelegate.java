/*
 * Deletes a goal action for a selected date and reports a Boolean outcome through the callback.
 */
package com.fentevia.client.goals.model;

import com.fentevia.client.util.Callback;

import org.joda.time.LocalDate;

public interface GoalActionMetricDeleteDelegate {

    void deleteGoalAction (GoalActionMetric goalActionMetric, LocalDate selectedDate, Callback<Boolean> callback);
}
