/*
 * Holds a chat attachment's id, URL, expiry and retry count as read through Gson names. It sorts
 * the attachment into failure, placeholder, expired or valid, using only the URL and the expiry
 * time; with all defaults it is a loading placeholder.
 */
package com.fentevia.healthcoach.messaging.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class AttachmentInfo(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("url")
        val url: String = ChatConstants.chatAttachmentLoadingUrl,
        @SerializedName("expires")
        val expires: DateTime = DateTime(0L),
        @SerializedName("retries")
        val retries: Int = MAX_RETRIES
) {

        companion object {
                val MAX_RETRIES = 3
        }

    /**
     * Failure is tested before placeholder because every failure URL also counts as a placeholder,
     * so the order decides which label prints.
     */
    override fun toString(): String =
        when {
            isFailure() -> "FAILURE : retries = $retries : id = $id"
            isPlaceholder() -> "PLACEHOLDER : id = $id"
            isExpired() -> "EXPIRED : expires = $expires : id = $id : url = $url"
            else -> "expires = $expires : id = $id : url = $url"
        }

    /**
     * An attachment expiring within the next minute already counts as expired, so one expiring 30
     * seconds from now fails isValid; placeholders are never expired.
     */
    fun isExpired() = !isPlaceholder() && !expires.isAfter(DateTime.now().plusMinutes(1))

    fun isFailure() = url == ChatConstants.chatAttachmentFailureUrlDark ||
            url == ChatConstants.chatAttachmentFailureUrlLight

    fun isPlaceholder() = url.isEmpty() || url == ChatConstants.chatAttachmentLoadingUrl ||
            isFailure()

    fun isValid() = !isPlaceholder() && !isExpired()
}
