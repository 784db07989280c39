/*
 * Records a search query and its results as context data under a fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class SearchContextV1(
    private val query: String? = null,
    private val results: List<Any>? = null,
) : VidaContext {
    override val data: Map<String, Any>
        get() = buildMap {
            query?.let { put("query", it) }
            // An empty list is non-null, so it is still put under results; only null omits the
            // key.
            results?.let { put("results", it) }
        }

    override val schemaId: SchemaKey get() = SCHEMA

    public companion object {
        public val SCHEMA: CustomSchemaKey =
            CustomSchemaKey("iglu:com.fentevia.shared/search_context/jsonschema/1-0-0")
    }
}
