/*
 * Records a goal change as a context with an action and the old and new goal UUIDs, paired with a
 * fixed schema key from the companion object.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext
import java.util.LinkedHashMap

data class GoalChangeEventV1(
    private val action: String? = null,
    private val oldGoalUuid: String? = null,
    private val newGoalUuid: String? = null,
) : VidaContext {

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/goal_change_event/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    override val data: Map<String, Any?> get() {
        // Each read returns a fresh map; for example, GoalChangeEventV1(action = "x") yields a
        // single entry with key "action" and no UUID keys.
        return LinkedHashMap<String, Any?>().apply {
            if (action != null) put("action", action)
            if (oldGoalUuid != null) put("old_goal_uuid", oldGoalUuid)
            if (newGoalUuid != null) put("new_goal_uuid", newGoalUuid)
        }
    }
}
