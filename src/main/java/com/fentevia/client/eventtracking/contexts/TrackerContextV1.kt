/*
 * Supplies a tracker context: data maps each non-null property to a snake_case key, and schemaId
 * returns the companion SCHEMA.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TrackerContextV1(
    private val tracker: String? = null,
    private val trackerType: String? = null,
    private val trackerStatus: String? = null,
) : VidaContext {

    /**
     * Built fresh on every read. Nulls are left out because the map's values are non-null Any, so
     * TrackerContextV1() gives an empty map.
     */
    override val data: Map<String, Any> get() {

        val data = mutableMapOf<String, Any>()

        tracker?.let { data["tracker"] = it }

        trackerType?.let { data["tracker_type"] = it }

        trackerStatus?.let { data["tracker_status"] = it }

        return data
    }

    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    companion object {
        val SCHEMA =
            CustomSchemaKey("iglu:com.fentevia.client/tracker_context/jsonschema/1-0-0")
    }
}
