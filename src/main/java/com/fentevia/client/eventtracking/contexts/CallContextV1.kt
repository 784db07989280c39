/*
 * Bundles the participants, type, team and platforms of a call into a tracking context: data maps
 * each set property to a snake_case key, and schemaId returns a schema key shared by all
 * instances.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Context of a call.
 */
data class CallContextV1(
    private val callSenderId: String? = null,
    private val callReceiverId: String? = null,
    private val callType: String? = null,
    private val teamId: String? = null,
    /** The name of the video vendor being used */
    private val videoPlatform: String? = null,
    private val vidaPlatform: String? = null
) : VidaContext {
    override val data: Map<String, Any?>
        get() {
            // Each property is checked on its own, so any subset may be present; with all six null
            // the map is empty, and an empty string is still included because only null is
            // skipped.
            return mutableMapOf<String, Any?>().apply {
                callSenderId?.let{ put("call_sender_id", it) }
                callReceiverId?.let{ put("call_receiver_id", it) }
                callType?.let{ put("call_type", it) }
                teamId?.let{ put("team_id", it) }
                videoPlatform?.let{ put("video_platform", it) }
                vidaPlatform?.let{ put("vida_platform", it) }
            }
        }
    companion object {
        /**
         * Uses the com.fentevia.shared vendor, unlike the com.fentevia.client event schemas.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/call_context/jsonschema/1-0-0")
    }
    override val schemaId: SchemaKey
        get() = SCHEMA
}
