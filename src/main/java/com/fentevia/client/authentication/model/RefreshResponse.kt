package com.fentevia.client.authentication.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The answer of the token refresh (api-token-auth/refresh): a new token and when it expires. The
 * keys are those of the JWT the login returns.
 */
data class RefreshResponse(
    @SerializedName("token") val authenticationToken: String,
    @SerializedName("expires") val expirationDate: DateTime?,
)
