/*
 * Passes every Throwable it is invoked with to logError on the stored receiver, which may be any
 * object.
 */
package com.fentevia.client.registration.view

import com.fentevia.client.util.logError

private class OnStartLogErrorSecond(private val receiver: Any): Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable): Unit = receiver.logError(throwable)
}
