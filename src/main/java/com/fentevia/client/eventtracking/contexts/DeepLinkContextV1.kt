/*
 * Holds up to five optional strings about a deep link and exposes them through VidaContext as a
 * snake_case-keyed map plus a fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class DeepLinkContextV1(
    private val deepLinkUri: String? = null,
    private val name: String? = null,
    private val source: String? = null,
    private val category: String? = null,
    private val variant: String? = null,
) : VidaContext {
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // mutableMapOf keeps insertion order, so keys follow these lines; only null is
            // skipped, so an empty string still appears.
            deepLinkUri?.also { put("deep_link_uri", it) }
            name?.also { put("name", it) }
            source?.also { put("source", it) }
            category?.also { put("category", it) }
            variant?.also { put("variant", it) }
        }
    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA =
            CustomSchemaKey("iglu:com.fentevia.client/deep_link_context/jsonschema/1-0-0")
    }
}
