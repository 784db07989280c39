package com.fentevia.client.programs.view

import com.fentevia.client.util.logError

/**
 * Logs errors on behalf of [target].
 */
internal class GlobalErrorLogger(private val target: Any) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The error is attributed to target, not to this logger.
        target.logError(error)
    }
}
