/*
 * Saves a goal action for a selected date and passes the saved action to the callback.
 */
package com.fentevia.client.goals.model;

import com.fentevia.client.util.Callback;

import org.joda.time.LocalDate;

public interface GoalActionMetricSaveDelegate {
    void saveGoalAction (GoalActionMetric goalActionMetric, LocalDate selectedDate, Callback<GoalActionMetric> callback);
}
