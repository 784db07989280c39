/*
 * Logs each received throwable through the logError extension, called on the given target.
 */
package com.fentevia.client.home.view

import com.fentevia.client.util.logError

private class ErrorLogger(
    private val target: Any
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        target.logError(error)
    }
}
