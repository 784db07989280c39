/*
 * Hands each received error to the fragment's submission network error logger, with the same body
 * as LogSubmissionNetworkError
 */
package com.fentevia.client.coachmatching.view

internal class LogSubmissionNetworkErrorFromResume(
    private val fragment: CoachSwitchingFeedbackFragment,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.logSubmissionNetworkErrorWithUi(error)
    }
}
