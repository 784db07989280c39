/*
 * Turns Twilio call-invite payloads into one parcelable session object and back to JSON. Push data
 * arrives as a string map, either as a whole JSON blob or as flat keys, while socket data arrives
 * as a JsonObject. Both paths end in the same static Gson, so `toJson` and `fromJson` round-trip
 * the field names. Derived getters expose the scheduled-call uuid, the room id and the send time.
 */
package com.fentevia.client.twilio

import android.net.Uri
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.BaseResource
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.gson.GsonUtil
import com.fentevia.client.model.type.NotificationType
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.logError

import kotlinx.parcelize.Parcelize

/**
 * Holds Twilio session data received from push notification or socket payloads.
 */
@Parcelize
data class TwilioSessionData(
        @SerializedName(alternate = ["from"], value = "sender") val from: String,
        @SerializedName(alternate = ["to"], value = "receiver") val to: String,
        @SerializedName("message") val message: String?,
        @SerializedName("notification_type") val notificationType: String,
        @SerializedName("team") val team: String,
        @SerializedName("created") val created: String,
        @SerializedName("session_data") val connectionData: TwilioConnectionData?,
        @SerializedName("scheduled_call") val scheduledCall: ScheduledCall? = null,
        @SerializedName("scheduled_call_uri") val scheduledCallUri: String?,
        @SerializedName("autoAnswer") val autoAnswer: Boolean = false,
        @SerializedName("autoHangUp") val autoHangUp: Boolean = true
) : BaseResource(), Parcelable {
    /**
     * Uses the embedded scheduled call's uuid first, otherwise the "uuid" query parameter of the
     * URI, so "x?uuid=ab" yields "ab". A parse error is logged and gives null.
     */
    val scheduledCallUuid: String?
        get() = scheduledCall?.uuid ?: scheduledCallUri?.let {
            runCatching {
                Uri.parse(it).getQueryParameter("uuid")
            }.onFailure { this.logError(it) }.getOrNull()
        }

    /**
     * Retrieve [roomId] from [connectionData]
     */
    val roomId
        get() = connectionData?.roomId ?: ""

    /**
     * Passes `created` to DateUtil as epoch seconds.
     */
    val sentTime: Long
        get() = DateUtil.convertEpochSecondsToMillis(created)

    fun toJson(): String = GsonUtil.getStaticGson().toJson(this)

    companion object {
        @JvmStatic
        fun fromJson(sessionJson: String?): TwilioSessionData? {
            // A null input string gives null rather than an exception.
            return GsonUtil.getStaticGson().fromJson(sessionJson, TwilioSessionData::class.java)
        }

        @Suppress("unused")
        @JvmStatic
        fun createFromMapData(data: Map<String, String>, autoAnswer: Boolean): TwilioSessionData? {
            val gson = GsonUtil.getStaticGson()

            // The full JSON under TWILIO_SESSION_DATA wins, with only autoAnswer overridden. If
            // that key is absent or parses to null, the flat keys are used, but only when
            // "session_data" parses. Missing strings become "", the type defaults to
            // RTC_TWILIO_INVITE, autoHangUp stays true and scheduledCall stays null.
            return data["TWILIO_SESSION_DATA"]?.let {
                fromJson(it)?.copy(autoAnswer = autoAnswer)
            } ?: gson.fromJson(data["session_data"], TwilioConnectionData::class.java)?.let { connectionData ->
                TwilioSessionData(
                        from = data["sender"] ?: data["from"] ?: "",
                        to = data["receiver"] ?: data["to"] ?: "",
                        message = data["message"],
                        notificationType = data["notification_type"]
                                ?: NotificationType.RTC_TWILIO_INVITE.id,
                        team = data["team"] ?: "",
                        created = data["created"] ?: "",
                        connectionData = connectionData,
                        scheduledCallUri = data["scheduled_call_uri"],
                        autoAnswer = autoAnswer
                )
            }
        }

        @Suppress("unused")
        @JvmStatic
        fun createFromSocketData(sessionJson: JsonObject?): TwilioSessionData? {
            // Mutates the caller's JsonObject in place. It fills a default notification type and
            // always forces autoAnswer false and autoHangUp true before parsing.
            return sessionJson?.apply {
                if (!has("notification_type")) {
                    addProperty("notification_type", NotificationType.RTC_TWILIO_INVITE.id)
                }

                addProperty("autoAnswer", false)
                addProperty("autoHangUp", true)
            }?.let {
                fromJson(it.toString())
            }
        }
    }
}
