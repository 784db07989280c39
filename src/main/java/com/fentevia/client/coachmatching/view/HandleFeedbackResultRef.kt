/*
 * Forwards each unit result to the fragment's feedback result handler, as a function object
 */
package com.fentevia.client.coachmatching.view

import com.fentevia.client.model.Result

internal class HandleFeedbackResultRef(
    private val fragment: CoachSwitchingFeedbackFragment,
) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        fragment.handleFeedbackResult(result)
    }
}
