/*
 * Turns a received Twilio webhook into a VidaContext event. Its twelve optional string fields,
 * which describe the room, participant and track, become a map with snake_case keys through data.
 * schemaId returns the single schema key kept in the companion object, so every instance reports
 * the same schema. The class has no other state, and its members can be called in any order.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TwilioWebhookReceivedEventV1(
    private val roomSid: String? = null,
    private val accountSid: String? = null,
    private val roomName: String? = null,
    private val roomStatus: String? = null,
    private val statusCallbackEvent: String? = null,
    private val timestamp: String? = null,
    private val participantSid: String? = null,
    private val participantStatus: String? = null,
    private val participantDuration: String? = null,
    private val participantIdentity: String? = null,
    private val roomDuration: String? = null,
    private val trackSid: String? = null
): VidaContext {
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            if (roomSid != null) this["room_sid"] = roomSid
            if (accountSid != null) this["account_sid"] = accountSid
            if (roomName != null) this["room_name"] = roomName
            if (roomStatus != null) this["room_status"] = roomStatus
            if (statusCallbackEvent != null) this["status_callback_event"] = statusCallbackEvent
            // The timestamp and duration values are stored as the strings passed in; nothing here
            // parses or checks them.
            if (timestamp != null) this["timestamp"] = timestamp
            if (participantSid != null) this["participant_sid"] = participantSid
            if (participantStatus != null) this["participant_status"] = participantStatus
            if (participantDuration != null) this["participant_duration"] = participantDuration
            if (participantIdentity != null) this["participant_identity"] = participantIdentity
            if (roomDuration != null) this["room_duration"] = roomDuration
            if (trackSid != null) this["track_sid"] = trackSid
        }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.backend/twilio_webhook_received_event/jsonschema/1-0-0")
    }

    /**
     * Every instance returns the same companion SCHEMA object, not a new key per event.
     */
    override val schemaId: SchemaKey
        get() = SCHEMA
}
