/*
 * Wraps the optional end reason of a client call as an event payload tagged with the schema below.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TokboxClientCallEndedEventV1(
    private val reason: String? = null,
) : VidaContext {

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * The map is rebuilt on each read, and a null reason leaves it empty instead of mapping reason
     * to null.
     */
    override val data: Map<String, Any> get() {
        val trackerOptions = LinkedHashMap<String, Any>()

        this.reason?.let { trackerOptions.put("reason", it) }

        return trackerOptions
    }

    companion object {
        val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.client/tokbox_client_call_ended_event/jsonschema/1-0-0")
    }
}
