/*
 * Reports that an item, named by id, changed visibility and gives the state it moved to; each
 * non-null value becomes one entry under the fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class VisibilityChangeEventV1(
        private val id: String? = null,
        private val toState: String? = null
) : VidaContext {
    /**
     * When both values are null the map is empty; the strings are passed through as given, with no
     * check against a set of allowed states.
     */
    override val data: Map<String, Any> get() {
        val dataMap = mutableMapOf<String, Any>()

        id?.let { dataMap["id"] = it }
        toState?.let { dataMap["to_state"] = it }

        return dataMap
    }

    override val schemaId: SchemaKey get() = SCHEMA

    companion object {
        /**
         * The vendor here is com.fentevia.shared, unlike the com.fentevia.client schemas beside it.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/visibility_change_event/jsonschema/1-0-0")
    }
}
