// Stands in for the Stream Chat Android SDK (not served here): a reaction on a message.
package io.getstream.chat.android.client.models

/** A reaction of one user ([userId]) of one [type] on one message. */
public data class Reaction(
    var messageId: String = "",
    var type: String = "",
    var user: User? = null,
    var userId: String = "",
)
