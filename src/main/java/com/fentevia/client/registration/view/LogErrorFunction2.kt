/*
 * Hands each received Throwable to logError, using the stored target object as the receiver.
 */
package com.fentevia.client.registration.view

import com.fentevia.client.util.logError

internal class LogErrorFunction2(private val target: Any) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        target.logError(throwable)
    }
}
