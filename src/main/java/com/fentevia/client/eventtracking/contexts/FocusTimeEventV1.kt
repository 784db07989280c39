package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Every field defaults to null, so FocusTimeEventV1() is valid and reports an empty map.
 */
data class FocusTimeEventV1(
    /**
     * Duration in ms
     */
    private val timeMs: Int? = null,
    /**
     * The particular thing in focus if any
     */
    private val focusItem: String? = null,
    /**
     * The ID of the focused item if any
     */
    private val focusItemId: String? = null
) : VidaContext {
    override val data: Map<String, Any> get() {
        val data = mutableMapOf<String, Any>()
        // Only non-null fields get a key, so a null here is left out rather than sent as null.
        timeMs?.let { data["time_ms"] = it }
        focusItem?.let { data["focus_item"] = it }
        focusItemId?.let { data["focus_item_id"] = it }
        return data
    }

    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    companion object {
        /**
         * Every instance reports this one shared schema key.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/focus_time_event/jsonschema/1-0-0")
    }
}
