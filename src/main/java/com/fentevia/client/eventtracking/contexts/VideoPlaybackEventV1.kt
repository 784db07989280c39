/*
 * Carries optional playback figures as a tracking context: the data getter puts each non-null
 * integer or string into a new map under a snake_case key, and schemaId returns one shared key.
 */
package com.fentevia.client.eventtracking.contexts

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@StabilityInferred(parameters = 0)
data class VideoPlaybackEventV1(
    private val watchedDuration: Int? = null,
    private val totalDuration: Int? = null,
    private val action: String? = null,
    private val url: String? = null
) : VidaContext {
    // Only non-null fields are sent.
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // Zero counts as set, so watchedDuration 0 with totalDuration 120 yields
            // {watched_duration=0, total_duration=120}.
            watchedDuration?.also { put("watched_duration", it)}
            totalDuration?.also { put("total_duration", it)}
            action?.also { put("action", it)}
            url?.also { put("url", it)}
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        /**
         * One key object lives in the companion, so every instance reports the same schema.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/video_playback_event/jsonschema/1-0-0")
    }
}
