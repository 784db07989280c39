/*
 * Holds a habit urn with old and updated habit values and exposes them as a map under a fixed
 * schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class EditHabitFieldsEventV1(
    private val habitUrn: String? = null,
    private val oldHabit: Any? = null,
    private val updatedHabit: Any? = null,
) : VidaContext {
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            habitUrn?.also { put("habit_urn", it) }
            // Habit values are typed Any and stored as passed, with no conversion into a map or
            // string.
            oldHabit?.also { put("old_habit", it) }
            updatedHabit?.also { put("updated_habit", it) }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA =
            CustomSchemaKey("iglu:com.fentevia.client/edit_habit_fields_event/jsonschema/1-0-0")
    }
}
