/*
 * Forwards each logged-foods result, failures included, to the wrapped emitter's onNext. It never
 * calls onError or onComplete.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.LoggedFood
import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class FoodDetailsEmitter(private val emitter: ObservableEmitter<Result<List<LoggedFood>>>) : (Result<List<LoggedFood>>) -> Unit {
    override fun invoke(it: Result<List<LoggedFood>>) = emitter.onNext(it)
}
