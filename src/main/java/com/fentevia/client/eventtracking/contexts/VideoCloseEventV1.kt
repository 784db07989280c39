/*
 * Describes a video close event whose only payload is the elapsed time, sent under its own fixed
 * schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class VideoCloseEventV1(
        private val timeElapsedSec: Int? = null
) : VidaContext {
    /**
     * A null timeElapsedSec yields an empty map; otherwise there is one entry, so 42 gives
     * time_elapsed_sec mapped to 42.
     */
    override val data: Map<String, Any> get() = mutableMapOf<String, Any>().also { dataMap ->
        timeElapsedSec?.let {
            dataMap["time_elapsed_sec"] = it
        }
    }

    override val schemaId: SchemaKey get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/video_close_event/jsonschema/1-0-0")
    }
}
