/*
 * Pairs a survey answer choice with whether it is selected.
 */
package com.fentevia.client.coachmatching.model

import com.fentevia.client.model.SurveyAnswerChoice

data class SelectableFeedbackChoice(
        val choice: SurveyAnswerChoice,
        val isSelected: Boolean
)
