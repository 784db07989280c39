/*
 * Describes a behavior metric group as a tracking context. The optional constructor values become
 * a key-value payload through data, and schemaId ties every instance to one fixed schema key held
 * in the companion.
 */
package com.fentevia.client.eventtracking.contexts

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@StabilityInferred(parameters = 0)
data class BehaviorMetricGroupContextV1(
        private val urn: String? = null,
        private val name: String? = null,
        private val goalActionTemplateUrn: String? = null,
        private val metricKeys: List<Any>? = null
): VidaContext {
        companion object {
                val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/behavior_metric_group_context/jsonschema/1-0-0")
        }

        /**
         * A new map is built on each read. A null property leaves its key out instead of mapping
         * it to null. For example, urn "u1" with name null gives {"urn": "u1"}.
         */
        override val data: Map<String, Any> get() {
                val map = mutableMapOf<String, Any>()
                urn?.let {
                        map["urn"] = it
                }
                name?.let {
                        map["name"] = it
                }
                goalActionTemplateUrn?.let {
                        map["goal_action_template_urn"] = it
                }
                // The list is put into the map as it is, so its elements must already be values
                // the schema accepts.
                metricKeys?.let {
                        map["metric_keys"] = it
                }
                return map
        }

        override val schemaId: SchemaKey get() = SCHEMA
}
