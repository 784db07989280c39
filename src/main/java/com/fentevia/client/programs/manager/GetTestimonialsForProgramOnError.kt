/*
 * Forwards any error it receives to the given emitter, which ends that observable stream with the
 * error.
 */
package com.fentevia.client.programs.manager

import io.reactivex.ObservableEmitter

class GetTestimonialsForProgramOnError(private val receiver: ObservableEmitter<*>) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        receiver.onError(error)
    }

}
