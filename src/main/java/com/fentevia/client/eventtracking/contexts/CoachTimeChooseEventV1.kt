/*
 * Records the weekday times, weekend times and timezone a user chose, reported as a VidaContext
 * under a fixed schema.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class CoachTimeChooseEventV1(
    private val weekdayTimes: List<Any>? = null,
    private val weekendTimes: List<Any>? = null,
    private val timezone: String? = null
) : VidaContext {

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/coach_time_choose_event/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * Each read yields a new map with the keys weekday_times, weekend_times and timezone only for
     * non-null fields; for example, setting only timezone gives a single-entry map.
     */
    override val data: Map<String, Any?> get() {
        val data = mutableMapOf<String, Any?>()
        weekdayTimes?.let { data["weekday_times"] = it }
        weekendTimes?.let { data["weekend_times"] = it }
        timezone?.let { data["timezone"] = it }

        return data
    }

}
