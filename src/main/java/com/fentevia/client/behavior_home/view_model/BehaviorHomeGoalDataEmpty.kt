/*
 * Pushes Result.empty() onto the view model's goal data subject when a goal data load produces no
 * value.
 */
package com.fentevia.client.behavior_home.view_model

import com.fentevia.client.model.Result

internal class BehaviorHomeGoalDataEmpty(private val viewModel: BehaviorHomeOverviewViewModel): () -> Unit {
    override fun invoke() {
        viewModel.behaviorHomeGoalDataSubject.onNext(Result.empty())
    }
}
