/*
 * Records a survey being opened; it has the same three optional fields and key names as the close
 * event, and differs only in the schema URI its companion holds.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class CustomerSurveyOpenEventV1(
    private val surveyLength: Int? = null,
    private val eventPos: Int? = null,
    private val surveyId: String? = null,
) : VidaContext {

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * A fresh map is built per read, e.g. eventPos = 2 and surveyId = "s1" give {event_pos=2,
     * survey_id=s1}.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            surveyLength?.let { put("survey_length", it) }
            eventPos?.let { put("event_pos", it) }
            surveyId?.let { put("survey_id", it) }
        }

    companion object {
        val SCHEMA =
            CustomSchemaKey("iglu:com.fentevia.client/customer_survey_open_event/jsonschema/1-0-0")
    }
}
