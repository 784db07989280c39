/*
 * Describes a thought log entry as a tracking context. Each read of data turns its urn and two
 * date strings into snake_case map entries, and schemaId returns the shared SCHEMA key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class ThoughtLogContextV1(
    private val urn: String? = null,
    private val createdDate: String? = null,
    private val modifiedDate: String? = null
) : VidaContext {
    // Only non-null values are included, in declaration order
    override val data: Map<String, Any>
        get() {
            val map = mutableMapOf<String, Any>()
            urn?.let { map["urn"] = it }
            // Dates pass through as plain strings with no parsing or format check.
            createdDate?.let { map["created_date"] = it }
            modifiedDate?.let { map["modified_date"] = it }
            return map
        }

    override val schemaId: SchemaKey
        get() = Companion.SCHEMA

    public companion object {
        public val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.shared/thought_log_context/jsonschema/1-0-0")
    }
}
