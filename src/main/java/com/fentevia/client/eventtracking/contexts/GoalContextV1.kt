/*
 * Describes a goal, its client and the template it follows as a context; the schema key is fixed
 * in the companion object, and the data map is rebuilt from the constructor values each time it is
 * read.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext
import java.util.LinkedHashMap

data class GoalContextV1(
    private val action: String? = null,
    private val clientUuid: String? = null,
    private val goalUuid: String? = null,
    private val goalTemplateUuid: String? = null,
    private val goalTemplateMetricKeys: List<Any?>? = null,
    private val startAmount: Any? = null,
    private val targetAmount: Any? = null,
) : VidaContext {

    companion object {
        /**
         * This key names version 1-1-0, while the other contexts here use 1-0-0.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/goal_context/jsonschema/1-1-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    override val data: Map<String, Any?> get() {
        return LinkedHashMap<String, Any?>().apply {
            if (action != null) put("action", action)
            if (clientUuid != null) put("client_uuid", clientUuid)
            if (goalUuid != null) put("goal_uuid", goalUuid)
            if (goalTemplateUuid != null) put("goal_template_uuid", goalTemplateUuid)
            // The list is stored by reference, not copied, so later changes to a mutable list that
            // was passed in show up in the map.
            if (goalTemplateMetricKeys != null) put("goal_template_metric_keys", goalTemplateMetricKeys)
            if (startAmount != null) put("start_amount", startAmount)
            if (targetAmount != null) put("target_amount", targetAmount)
        }
    }
}
