/*
 * Carries the optional previous and viewed date strings and the change mode as the payload of a
 * date-view event, tagged with the schema below.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TodayDateViewEventV1(
    private val previousDate: String? = null,
    private val viewedDate: String? = null,
    private val dateChangeMode: String? = null,
) : VidaContext {

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * Each read builds a new ordered map of only the non-null fields; for example, with only
     * viewedDate set, the map has one entry, viewed_date.
     */
    override val data: Map<String, Any> get() {
        val trackerOptions = LinkedHashMap<String, Any>()

        this.previousDate?.let { trackerOptions.put("previous_date", it) }
        this.viewedDate?.let { trackerOptions.put("viewed_date", it) }
        this.dateChangeMode?.let { trackerOptions.put("date_change_mode", it) }

        return trackerOptions
    }

    companion object {
        val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.client/today_date_view_event/jsonschema/1-0-0")
    }
}
