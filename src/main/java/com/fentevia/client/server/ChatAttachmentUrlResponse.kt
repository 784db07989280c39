/*
 * Gson response mapping "signed_url" to url, "uri" to id and "expires" to a Joda DateTime.
 */
package com.fentevia.client.server

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class ChatAttachmentUrlResponse(
    @SerializedName("expires")
    val expires: DateTime,
    @SerializedName("signed_url")
    val url: String,
    @SerializedName("uri")
    val id: String
)
