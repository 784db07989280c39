/*
 * Adapts the fragment's question handler into a plain function of a survey question group result
 */
package com.fentevia.client.coachmatching.view

import com.fentevia.client.model.Result
import com.fentevia.client.model.SurveyQuestionGroup

internal class HandleFeedbackQuestion(
    private val fragment: CoachSwitchingFeedbackFragment,
) : (Result<SurveyQuestionGroup>) -> Unit {
    override fun invoke(result: Result<SurveyQuestionGroup>) {
        // Passes the result through unchanged, success or failure, without inspecting it
        fragment.handleFeedbackQuestion(result)
    }
}
