/*
 * Pushes each action-recommendation result it receives into a BehaviorSubject, so that result
 * becomes the subject's current value.
 */
package com.fentevia.client.home.model

import com.fentevia.client.model.Result
import io.reactivex.subjects.BehaviorSubject

internal class ActionRecommendationsResultForwarder(
    private val receiver: BehaviorSubject<out Result<List<ActionRecommendation>>>
) : (Result<out List<ActionRecommendation>>) -> Unit {
    override fun invoke(result: Result<out List<ActionRecommendation>>) {
        // The out-projected subject cannot accept onNext, so it is cast to an invariant type
        // first.
        @Suppress("UNCHECKED_CAST")
        val convertedReceiver = receiver as BehaviorSubject<Result<out List<ActionRecommendation>>>

        convertedReceiver.onNext(result)
    }
}
