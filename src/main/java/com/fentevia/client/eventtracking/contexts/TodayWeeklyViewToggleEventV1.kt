/*
 * Reports the new state of the weekly view toggle as an event payload tagged with the schema
 * below.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TodayWeeklyViewToggleEventV1(
    private val newState: String? = null,
) : VidaContext {

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * The map is rebuilt on each read, and a null newState gives an empty map rather than a null
     * value under new_state.
     */
    override val data: Map<String, Any> get() {
        val trackerOptions = LinkedHashMap<String, Any>()

        this.newState?.let { trackerOptions.put("new_state", it) }

        return trackerOptions
    }

    companion object {
        val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.client/today_weekly_view_toggle_event/jsonschema/1-0-0")
    }
}
