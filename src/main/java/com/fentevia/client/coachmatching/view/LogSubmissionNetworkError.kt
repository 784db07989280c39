/*
 * Hands each received error to the fragment's submission network error logger, as a callback
 */
package com.fentevia.client.coachmatching.view

internal class LogSubmissionNetworkError(
    private val fragment: CoachSwitchingFeedbackFragment,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.logSubmissionNetworkErrorWithUi(error)
    }
}
