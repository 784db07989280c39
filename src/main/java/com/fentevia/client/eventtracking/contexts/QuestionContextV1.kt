/*
 * Wraps three optional question fields as a context whose data map and schema key are read through
 * the two overridden getters.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class QuestionContextV1(
    private val questionId: String? = null,
    private val questionSeriesId: String? = null,
    private val questionType: String? = null,
) : VidaContext {
    /**
     * Rebuilt on each read; a null field drops its key, so an all-default instance yields an empty
     * map.
     */
    override val data: Map<String, Any>
        get() = buildMap {
            questionId?.let { put("question_id", it) }
            questionSeriesId?.let { put("question_series_id", it) }
            questionType?.let { put("question_type", it) }
        }

    override val schemaId: SchemaKey get() = SCHEMA

    public companion object {
        public val SCHEMA: CustomSchemaKey =
            CustomSchemaKey("iglu:com.fentevia.client/question_context/jsonschema/1-0-0")
    }
}
