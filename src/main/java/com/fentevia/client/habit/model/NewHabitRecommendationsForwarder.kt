/*
 * Wraps each recommendation list in a successful Result and emits it, dropping the list if the
 * emitter has already been disposed.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class NewHabitRecommendationsForwarder(
    private val emitter: ObservableEmitter<Result<List<HabitRecommendation>>>
) : (List<HabitRecommendation>) -> Unit {
    override fun invoke(list: List<HabitRecommendation>) {
        if (!emitter.isDisposed) {
            emitter.onNext(Result.success(list))
        }
    }
}
