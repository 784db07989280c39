/*
 * Wraps an optional URL as a context whose schema key is fixed in the companion object and whose
 * data map carries that URL.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext
import java.util.LinkedHashMap

data class GenericWebViewContextV1(
    private val url: String? = null,
) : VidaContext {

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/generic_web_view_context/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    override val data: Map<String, Any?> get() {
        return LinkedHashMap<String, Any?>().apply {
            // With a null URL the map stays empty rather than holding a null entry.
            if(url != null) put("url", url)
        }
    }
}
