/*
 * Holds an optional task list and task-group list and exposes them as a key map tagged with the
 * schema below.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TodayContextV1(
    private val tasks: List<Any>? = null,
    private val taskGroups: List<Any>? = null,
) : VidaContext {

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * Builds a new map on each read and leaves out a null list, so with both lists null the map is
     * empty.
     */
    override val data: Map<String, Any> get() {
        val trackerOptions = LinkedHashMap<String, Any>()

        this.tasks?.let { trackerOptions.put("tasks", it) }
        this.taskGroups?.let { trackerOptions.put("task_groups", it) }

        return trackerOptions
    }

    companion object {
        val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.client/today_context/jsonschema/1-0-1")
    }
}
