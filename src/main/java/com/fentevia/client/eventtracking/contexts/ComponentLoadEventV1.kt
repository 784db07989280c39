/*
 * Carries the component and container identifiers for the shared component_load_event schema,
 * exposed through schemaId and data.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class ComponentLoadEventV1(
    private val componentId: String? = null,
    private val containerId: String? = null
): VidaContext {

    override val schemaId: SchemaKey get() = SCHEMA

    /**
     * Either id may be absent. ComponentLoadEventV1(componentId = "c1").data gives
     * {component_id=c1} with no container_id key.
     */
    override val data: Map<String, Any> get() {
        val map = mutableMapOf<String, Any>()
        componentId?.let { map["component_id"] = it }
        containerId?.let { map["container_id"] = it }
        return map
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/component_load_event/jsonschema/1-0-0")
    }
}
