package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Emitted whenever we have a failed search event
 *
 * @param id A searched for id if an id was searched for
 */
data class FailedSearchEventV1(
    private val id: String? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/failed_search_event/jsonschema/1-0-0")
    }

    /**
     * With no id the map comes back empty, and only the schema identifies the event.
     */
    override val data get() = mutableMapOf<String, Any>().apply {
        id?.let { put("id", id) }
    }

    override val schemaId: SchemaKey
        get() = SCHEMA
}
