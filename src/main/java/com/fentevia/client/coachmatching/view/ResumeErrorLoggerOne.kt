/*
 * Logs each received error through the logError extension, called on the given owner
 */
package com.fentevia.client.coachmatching.view

import com.fentevia.client.util.logError

internal class ResumeErrorLoggerOne(
    private val owner: Any,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.logError(error)
    }
}
