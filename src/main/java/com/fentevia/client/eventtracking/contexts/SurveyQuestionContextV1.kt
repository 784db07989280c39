/*
 * Maps optional survey-question values (strings, a list and an Int) onto a context payload under a
 * fixed schema key, and omits each one that is null.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Because this is a data class, equals, hashCode and toString cover all five private fields, even
 * though data drops the null ones.
 */
data class SurveyQuestionContextV1(
    private val type: String? = null,
    private val text: String? = null,
    private val surveyQuestionId: String? = null,
    private val surveyAnswerChoice: List<Any>? = null,
    private val pageInSurvey: Int? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/survey_question_context/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            type?.let { put("type", it) }
            text?.let { put("text", it) }
            surveyQuestionId?.let { put("survey_question_id", it) }
            surveyAnswerChoice?.let { put("survey_answer_choice", it) }
            // No range check is made, so a page of 0 or a negative page passes through unchanged.
            pageInSurvey?.let { put("page_in_survey", it) }
        }
}
