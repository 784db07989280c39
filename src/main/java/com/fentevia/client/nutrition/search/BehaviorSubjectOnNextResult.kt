/*
 * Turns a BehaviorSubject of combined search results into a function, so each Result passed in is
 * sent to the subject's subscribers.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.model.Result
import com.fentevia.client.nutrition.model.FoodSearchItem
import io.reactivex.subjects.BehaviorSubject

class BehaviorSubjectOnNextResult(
        private val subject: BehaviorSubject<Result<Pair<List<FoodSearchItem>, String>>>
) : (Result<Pair<List<FoodSearchItem>, String>>) -> Unit {
    override operator fun invoke(result: Result<Pair<List<FoodSearchItem>, String>>) {
        // The BehaviorSubject keeps this Result as its latest value and replays it to observers
        // that subscribe later.
        subject.onNext(result)
    }
}
