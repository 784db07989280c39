/*
 * A function object that hands each Throwable to the logError extension on the held receiver.
 */
package com.fentevia.client.registration.view

import com.fentevia.client.util.logError

private class OnStartLogErrorFirst(private val receiver: Any): Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable): Unit = receiver.logError(throwable)
}
