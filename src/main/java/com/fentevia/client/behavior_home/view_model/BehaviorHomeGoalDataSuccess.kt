/*
 * Turns one goal-data result from BehaviorHomeManagerImp into two emissions on the view model. It
 * sends a successful BehaviorHomeGoalData onto behaviorHomeGoalDataSubject, then sends the metric
 * group names onto metricGroupNamesSubject. Both emissions carry the same behaviorMetricGroup.
 */
package com.fentevia.client.behavior_home.view_model

import com.fentevia.client.behavior_home.manager.BehaviorHomeManagerImp
import com.fentevia.client.model.Result

internal class BehaviorHomeGoalDataSuccess(private val viewModel: BehaviorHomeOverviewViewModel): (BehaviorHomeManagerImp.BehaviorHomeMetricGoalData) -> Unit {
    override fun invoke(data: BehaviorHomeManagerImp.BehaviorHomeMetricGoalData) {
        viewModel.behaviorHomeGoalDataSubject.onNext(
            Result.success(
                BehaviorHomeOverviewViewModel.BehaviorHomeGoalData(
                    behaviorMetricGroup = data.behaviorMetricGroup,
                    goalData = data.goalData
                )
            )
        )

        // Group names go out as plain data, not wrapped in a Result. They are emitted after the
        // goal data, so a subscriber to both subjects sees the goal data first.
        viewModel.metricGroupNamesSubject.onNext(
            BehaviorHomeOverviewViewModel.BehaviorMetricGroupNamesData(
                behaviorMetricGroup = data.behaviorMetricGroup,
                metricGroupNames = data.metricGroupNames
            )
        )
    }
}
