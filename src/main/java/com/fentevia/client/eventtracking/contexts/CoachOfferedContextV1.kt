/*
 * Carries the coaches shown to a user and their batch UUID as a VidaContext, exposed under a fixed
 * schema through data.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * @param coachesDisplayed coaches displayed to the user
 * @param batchUuid coach offered batch UUID
 */
data class CoachOfferedContextV1(
    private val coachesDisplayed: List<Any>? = null,
    private val batchUuid: String? = null
) : VidaContext {

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/coach_offered_context/jsonschema/1-0-1")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * Builds a new map on each read holding only the non-null fields, so passing neither argument
     * gives an empty map.
     */
    override val data: Map<String, Any?> get() {
        val data = mutableMapOf<String, Any?>()
        coachesDisplayed?.let { data["coaches_displayed"] = it }
        batchUuid?.let { data["batch_uuid"] = it }

        return data
    }
}
