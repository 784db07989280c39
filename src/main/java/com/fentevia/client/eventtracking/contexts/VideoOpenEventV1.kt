/*
 * Marks that a video was opened; the event has no fields, so data is always an empty map and only
 * the schema key tells it apart.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext
import java.util.LinkedHashMap

class VideoOpenEventV1 : VidaContext {
    override val data: Map<String, Any> get() = LinkedHashMap()

    override val schemaId: SchemaKey get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/video_open_event/jsonschema/1-0-0")
    }
}
