/*
 * Wraps a BehaviorSubject as a function that pushes each item list; the subject keeps the latest
 * list and replays it to new subscribers.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.nutrition.model.FoodSearchItem

import io.reactivex.subjects.BehaviorSubject

internal class SearchItemsSubjectNext(private val receiver: BehaviorSubject<List<FoodSearchItem>>) :
    Function1<List<FoodSearchItem>, Unit> {

    override fun invoke(items: List<FoodSearchItem>) {
        receiver.onNext(items)
    }
}
