/*
 * Pairs an optional id with a query string as context data tagged with a constant schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class SearchEventV1(
    private val id: String? = null,
    private val query: String? = null,
) : VidaContext {
    /**
     * Each getter call builds a fresh map holding only the non-null fields of the two.
     */
    override val data: Map<String, Any>
        get() = buildMap {
            id?.let { put("id", it) }
            query?.let { put("query", it) }
        }

    override val schemaId: SchemaKey get() = SCHEMA

    public companion object {
        public val SCHEMA: CustomSchemaKey =
            CustomSchemaKey("iglu:com.fentevia.shared/search_event/jsonschema/1-0-0")
    }
}
