/*
 * Carries optional audio-enabled and video-enabled flags as a context, pairing their map with the
 * companion SCHEMA.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TwilioClientCallJoinedEventV1(
    private val isAudioEnabled: Boolean? = null,
    private val isVideoEnabled: Boolean? = null,
) : VidaContext {

    /**
     * Each flag is added only when it is non-null, so false is stored as false but null drops the
     * key; with both flags set the map has two entries.
     */
    override val data: Map<String, Any> get() {

        val data = mutableMapOf<String, Any>()

        isAudioEnabled?.let { data["is_audio_enabled"] = it }

        isVideoEnabled?.let { data["is_video_enabled"] = it }

        return data
    }

    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    companion object {
        val SCHEMA =
            CustomSchemaKey("iglu:com.fentevia.client/twilio_client_call_joined_event/jsonschema/1-0-0")
    }
}
