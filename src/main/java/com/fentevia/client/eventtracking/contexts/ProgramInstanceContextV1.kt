/*
 * Carries a program instance's uuid and state as a tracking context, exposed through a data map
 * and a fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Program instance context
 * version: 1.0.0
 */
data class ProgramInstanceContextV1(
    private val uuid: String? = null,
    private val state: String? = null,
) : VidaContext {
    /**
     * The map is rebuilt on every read, and a null uuid or state is omitted rather than mapped to
     * null.
     */
    override val data: Map<String, Any> get() = mutableMapOf<String, Any>().apply {
        uuid?.let { put("uuid", it) }
        state?.let { put("state", it) }
    }
    override val schemaId: SchemaKey
        get() = SCHEMA
    companion object {
        val SCHEMA: CustomSchemaKey =
            CustomSchemaKey("iglu:com.fentevia.shared/program_instance_context/jsonschema/1-0-0")
    }
}
