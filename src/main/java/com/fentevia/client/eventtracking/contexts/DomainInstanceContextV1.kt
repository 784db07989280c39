/*
 * Wraps an optional uuid and state and gives VidaContext a map of the non-null ones plus the
 * shared-vendor schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class DomainInstanceContextV1(
    private val uuid: String? = null,
    private val state: String? = null,
) : VidaContext {
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // Keys match the field names; with both fields null, data is an empty map, but
            // schemaId is still returned.
            uuid?.also { put("uuid", it) }
            state?.also { put("state", it) }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        /**
         * Unlike the client event schemas, this one sits under the com.fentevia.shared vendor, at
         * version 1-0-0.
         */
        val SCHEMA =
            CustomSchemaKey("iglu:com.fentevia.shared/domain_instance_context/jsonschema/1-0-0")
    }
}
