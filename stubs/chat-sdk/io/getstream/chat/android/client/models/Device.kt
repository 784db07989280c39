// Stands in for the Stream Chat Android SDK (not served here): push devices and push messages.
package io.getstream.chat.android.client.models

/** The push services a device token can belong to. */
public enum class PushProvider(public val key: String) {
    FIREBASE("firebase"),
}

/** A device that receives pushes for the connected user. */
public data class Device(
    val token: String,
    val pushProvider: PushProvider,
    val providerName: String? = null,
)

/** A push that tells of a new message [messageId] in channel [channelType]:[channelId]. */
public data class PushMessage(
    val messageId: String,
    val channelId: String,
    val channelType: String,
)

/** The connected user and the id of its connection. */
public data class ConnectionData(
    val user: User,
    val connectionId: String,
)
