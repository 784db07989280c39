/*
 * Pushes the received Throwable, wrapped in Result.failure, onto the view model's goal data
 * subject when a goal data load fails.
 */
package com.fentevia.client.behavior_home.view_model

import com.fentevia.client.model.Result

internal class BehaviorHomeGoalDataFailure(private val viewModel: BehaviorHomeOverviewViewModel): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.behaviorHomeGoalDataSubject.onNext(Result.failure(it))
    }
}
