// Stands in for the Stream Chat Android SDK (not served here): a failed chat call.
package io.getstream.chat.android.client.errors

/** The failure of a chat call: a message, the underlying exception if any, and the HTTP status (-1 when none). */
public open class ChatError(
    public val message: String? = null,
    public val cause: Throwable? = null,
    public val statusCode: Int = -1,
) {
    override fun toString(): String = "ChatError(message=$message, statusCode=$statusCode, cause=$cause)"
}
