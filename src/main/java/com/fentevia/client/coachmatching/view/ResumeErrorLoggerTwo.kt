/*
 * Logs every error it receives by calling logError on the stored owner
 */
package com.fentevia.client.coachmatching.view

import com.fentevia.client.util.logError

internal class ResumeErrorLoggerTwo(
    private val owner: Any,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.logError(error)
    }
}
