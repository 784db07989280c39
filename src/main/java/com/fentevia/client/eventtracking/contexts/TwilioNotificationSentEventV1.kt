/*
 * Turns up to five optional strings into a tracking context: the data getter copies each non-null
 * field into a new insertion-ordered map under a snake_case key, and schemaId returns one shared
 * schema key.
 */
package com.fentevia.client.eventtracking.contexts

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@StabilityInferred(parameters = 0)
data class TwilioNotificationSentEventV1(
    private val roomSid: String? = null,
    private val messageId: String? = null,
    private val notificationType: String? = null,
    private val recipient: String? = null,
    private val team: String? = null,
) : VidaContext {
    // Only non-null fields are sent.
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // Keys keep this order, so roomSid "R1" with team "ops" yields {room_sid=R1,
            // team=ops}, and a fresh map is built on every read of data.
            roomSid?.also { put("room_sid", it) }
            messageId?.also { put("message_id", it) }
            notificationType?.also { put("notification_type", it) }
            recipient?.also { put("recipient", it) }
            team?.also { put("team", it) }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        /**
         * An Iglu URI in vendor/name/format/version form, held once in the companion and shared by
         * every instance.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.backend/twilio_notification_sent_event/jsonschema/1-0-0")
    }
}
