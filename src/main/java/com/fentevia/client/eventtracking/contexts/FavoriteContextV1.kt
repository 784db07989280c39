/*
 * Records a favorite toggle as a VidaContext: schemaId returns SCHEMA, and data lists only the
 * constructor values that are not null.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class FavoriteContextV1(
    private val contentUrn: String? = null,
    private val value: Boolean? = null,
    private val contentState: String? = null,
) : VidaContext {

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * value stays a Boolean in the map, so false is sent as an entry; only null drops the key.
     */
    override val data: Map<String, Any> get() = mutableMapOf<String, Any>().apply {
        if (contentUrn != null) put("content_urn", contentUrn)
        if (value != null) put("value", value)
        if (contentState != null) put("content_state", contentState)
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/favorite_context/jsonschema/1-0-0")
    }
}
