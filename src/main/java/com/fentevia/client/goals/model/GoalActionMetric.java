/*
 * Describes a scheduled goal action: its optional amount, frequency, hydrated daily metric task,
 * source template and whether it may be deleted.
 */
package com.fentevia.client.goals.model;

import com.google.common.base.Optional;
import com.fentevia.client.customertasks.model.DailyMetricTaskHd;
import com.fentevia.client.model.Resource;

public interface GoalActionMetric extends Resource {

    Optional<GoalAmount> getAmount ();

    GoalActionMetricFrequency getGoalActionMetricFrequency ();

    DailyMetricTaskHd getHydratedDailyMetricTask ();

    GoalActionMetricTemplate getTemplate ();

    boolean isDeletable ();
}
