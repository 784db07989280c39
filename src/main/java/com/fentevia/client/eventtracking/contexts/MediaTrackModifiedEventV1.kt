/*
 * Wraps a permission and a media value as a tracking context whose map holds only the values that
 * are set.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class MediaTrackModifiedEventV1(
    private val permission: String? = null,
    private val media: String? = null,
    ) : VidaContext {

    /**
     * An expression body returns the same kind of new ordered map as the block-bodied getters. For
     * example, MediaTrackModifiedEventV1(media = "m") yields {"media": "m"}.
     */
    override val data: Map<String, Any> get() = LinkedHashMap<String, Any>().apply {
            permission?.let { put("permission", it) }
            media?.let { put("media", it) }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/media_track_modified_event/jsonschema/1-0-0")
    }
}
