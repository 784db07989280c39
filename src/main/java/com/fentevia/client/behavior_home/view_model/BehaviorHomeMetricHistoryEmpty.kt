/*
 * Pushes Result.empty() onto the view model's metric history subject when a metric history load
 * produces no value.
 */
package com.fentevia.client.behavior_home.view_model

import com.fentevia.client.model.Result

internal class BehaviorHomeMetricHistoryEmpty(private val viewModel: BehaviorHomeOverviewViewModel): () -> Unit {
    override fun invoke() {
        viewModel.metricHistoryHolderModelsSubject.onNext(Result.empty())
    }
}
