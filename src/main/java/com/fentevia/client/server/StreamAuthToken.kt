/*
 * Holds a Stream auth token that Gson reads from stream_auth_token, along with an optional expires
 * date.
 */
package com.fentevia.client.server

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class StreamAuthToken(
    @SerializedName("stream_auth_token") val token: String,
    @SerializedName("expires") val expirationDate: DateTime? = null
)
