/*
 * Passes metric history data from BehaviorHomeManagerImp straight to the view model's
 * processMetricHistoryData. Unlike the goal data callbacks, it emits nothing itself and leaves all
 * shaping of the data to the view model.
 */
package com.fentevia.client.behavior_home.view_model

import com.fentevia.client.behavior_home.manager.BehaviorHomeManagerImp

internal class BehaviorHomeMetricHistoryProcessor(private val viewModel: BehaviorHomeOverviewViewModel) : (BehaviorHomeManagerImp.BehaviorHomeMetricHistoryHolderModelsData) -> Unit {
    override fun invoke(metricHistoryData: BehaviorHomeManagerImp.BehaviorHomeMetricHistoryHolderModelsData) {
        viewModel.processMetricHistoryData(metricHistoryData)
    }
}
