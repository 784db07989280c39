/*
 * Carries an optional modification type and modifier as a context whose schemaId returns the
 * companion SCHEMA.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TwilioClientCallModifiedEventV1(
    private val modificationType: String? = null,
    private val modifiedBy: String? = null,
) : VidaContext {

    /**
     * Null strings are skipped, so the map holds zero, one or two keys: modification_type and
     * modified_by.
     */
    override val data: Map<String, Any> get() {

        val data = mutableMapOf<String, Any>()

        modificationType?.let { data["modification_type"] = it }

        modifiedBy?.let { data["modified_by"] = it }

        return data
    }

    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    companion object {
        /**
         * This one is at version 1-0-1, where the sibling contexts use 1-0-0.
         */
        val SCHEMA =
            CustomSchemaKey("iglu:com.fentevia.client/twilio_client_call_modified_event/jsonschema/1-0-1")
    }
}
