/*
 * Sends each nutrition goals Result, success or failure alike, to the wrapped RxJava emitter
 * through onNext; it never completes the emitter or sends it an error.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.Result
import com.fentevia.client.nutrition.model.SingleDayMetricGoal
import io.reactivex.ObservableEmitter

internal class NutritionGoalsEmitterObserver(private val emitter: ObservableEmitter<Result<List<SingleDayMetricGoal>>>) : (Result<List<SingleDayMetricGoal>>) -> Unit {
    override fun invoke(result: Result<List<SingleDayMetricGoal>>) {
        emitter.onNext(result)
    }
}
