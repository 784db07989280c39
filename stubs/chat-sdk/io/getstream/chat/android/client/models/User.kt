// Stands in for the Stream Chat Android SDK (not served here): a chat user.
package io.getstream.chat.android.client.models

/** A chat user; fields the app adds live in [extraData]. */
public data class User(
    var id: String = "",
    var name: String = "",
    var image: String = "",
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)
