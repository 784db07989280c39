/*
 * Wraps the optional modification type of a client call as an event payload tagged with the schema
 * below.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TokboxClientCallModifiedEventV1(
    private val type: String? = null,
) : VidaContext {

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * The map is rebuilt on each read, and type is put only when non-null, so the map holds zero
     * or one entry.
     */
    override val data: Map<String, Any> get() {
        val trackerOptions = LinkedHashMap<String, Any>()

        this.type?.let { trackerOptions.put("type", it) }

        return trackerOptions
    }

    companion object {
        val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.client/tokbox_client_call_modified_event/jsonschema/1-0-0")
    }
}
