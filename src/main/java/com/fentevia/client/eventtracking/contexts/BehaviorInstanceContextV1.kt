/*
 * Builds a shared context naming one behavior instance by uuid and state, under a schema in the
 * shared vendor namespace rather than the client or admin ones.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class BehaviorInstanceContextV1(
    private val uuid: String? = null,
    private val state: String? = null
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply { 
            uuid?.let { put("uuid", it) }
            state?.let { put("state", it) }
        }
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/behavior_instance_context/jsonschema/1-0-0")
    }
}
