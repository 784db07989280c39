/*
 * Pushes the received Throwable, wrapped in Result.failure, onto the metric history subject so
 * observers of metric history can show a failure state.
 */
package com.fentevia.client.behavior_home.view_model

import com.fentevia.client.model.Result

internal class BehaviorHomeMetricHistoryFailure(private val viewModel: BehaviorHomeOverviewViewModel): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.metricHistoryHolderModelsSubject.onNext(Result.failure(it))
    }
}
