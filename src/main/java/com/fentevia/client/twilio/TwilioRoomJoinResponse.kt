/*
 * Holds the join-room reply, which is the room id, token, error code and scheduled call read from
 * JSON, plus an HTTP status code set after parsing.
 */
package com.fentevia.client.twilio

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.server.SerializableForPost
import com.fentevia.client.server.toJsonTree

data class TwilioRoomJoinResponse(
    @Transient var statusCode: Int,
    @SerializedName("error_code") val errorCode: String?,
    @SerializedName("session_id") val roomId: String?,
    @SerializedName("token") val roomToken: String?,
    @SerializedName("scheduled_call") val scheduledCall: ScheduledCall?
) : SerializableForPost {

    /**
     * Because statusCode is transient, Gson leaves it out of this JSON tree.
     */
    override fun serializeForPost(): JsonElement = toJsonTree()
}
