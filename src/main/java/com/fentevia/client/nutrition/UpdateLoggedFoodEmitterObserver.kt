/*
 * Sends each logged-food update Result to the wrapped RxJava emitter through onNext, and never
 * completes the emitter or sends it an error.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.LoggedFood
import com.fentevia.client.model.Result
import io.reactivex.ObservableEmitter

internal class UpdateLoggedFoodEmitterObserver(private val emitter: ObservableEmitter<Result<LoggedFood>>) : (Result<LoggedFood>) -> Unit {
    override fun invoke(result: Result<LoggedFood>) {
        emitter.onNext(result)
    }
}
