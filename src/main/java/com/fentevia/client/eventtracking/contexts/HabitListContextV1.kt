/*
 * Wraps a list of habits as a tracking context under its own custom schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class HabitListContextV1(
    private val habits: List<Any>? = null
) : VidaContext {
    override val data: Map<String, Any> get() {
        val data = mutableMapOf<String, Any>()
        // The list goes in unchanged under "habits". A null list leaves the map empty, but an
        // empty list still adds the key.
        habits?.let { data["habits"] = it }
        return data
    }

    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    companion object {
        /**
         * This schema's path is under com.fentevia.client, while the other contexts use
         * com.fentevia.shared.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/habit_list_context/jsonschema/1-0-0")
    }
}
