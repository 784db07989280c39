/*
 * Forwards each error to logError, with the wrapped receiver as caller.
 */
package com.fentevia.client.onboarding.secondarycheck

import com.fentevia.client.util.logError

private class LogErrorFunction1(private val receiver: Any) : (Throwable) -> Unit { override fun invoke(error: Throwable) { receiver.logError(error) } }
