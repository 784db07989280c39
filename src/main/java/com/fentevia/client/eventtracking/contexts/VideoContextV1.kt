/*
 * Carries optional details about a video and the screen it appears on, turning the values that are
 * set into a snake_case map that goes out with the fixed video context schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class VideoContextV1(
        private val videoUrl: String? = null,
        private val videoLengthSec: Int? = null,
        private val screenName: String? = null,
        private val componentUrn: String? = null,
        private val videoType: String? = null
) : VidaContext {
    /**
     * Built fresh on each access, with keys only for non-null fields, in insertion order, so a
     * video given just a URL and a length of 30 gives two entries.
     */
    override val data: Map<String, Any> get() {
        val dataMap = mutableMapOf<String, Any>()

        videoUrl?.let { dataMap["video_url"] = it }
        videoLengthSec?.let { dataMap["video_length_sec"] = it }
        screenName?.let { dataMap["screen_name"] = it }
        componentUrn?.let { dataMap["component_urn"] = it }
        videoType?.let { dataMap["video_type"] = it }

        return dataMap
    }

    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/video_context/jsonschema/1-0-0")
    }
}
