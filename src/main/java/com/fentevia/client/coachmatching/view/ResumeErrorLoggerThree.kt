/*
 * Callback that logs each error via logError, with the owner object as receiver
 */
package com.fentevia.client.coachmatching.view

import com.fentevia.client.util.logError

internal class ResumeErrorLoggerThree(
    private val owner: Any,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.logError(error)
    }
}
