/*
 * Forwards a throwable to the held emitter's onError, which in RxJava terminates that emitter's
 * stream.
 */
package com.fentevia.client.programs.manager

import io.reactivex.ObservableEmitter

internal class GetProgramsEmitterOnError(private val receiver: ObservableEmitter<*>) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.onError(error)
    }
}
