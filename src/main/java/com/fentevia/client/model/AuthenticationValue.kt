/*
 * Carries a login key plus an optional refresh token and expiry, mapped from JSON by Gson field
 * names, and checks on construction that these values are consistent. isExpiredAt and
 * hasRefreshToken read that state, and replaceAuthentication builds a new value so each refresh
 * passes the same checks.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.authentication.model.RefreshResponse
import org.joda.time.DateTime

data class AuthenticationValue(
    @SerializedName("auth_key") val authenticationKey: String,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expires") val expirationDate: DateTime?
) {
    init {
        if (authenticationKey.isEmpty()) {
            throw IllegalArgumentException("$LOG_TAG: Auth value cannot be empty")
        }

        // Token and expiry must be both present or both null.
        if (refreshToken == null && expirationDate != null) {
            throw IllegalArgumentException("$LOG_TAG: refresh token is null with expiration date")
        }
        if (refreshToken != null && expirationDate == null) {
            throw IllegalArgumentException("$LOG_TAG: refresh token is not null without expiration date")
        }

        if (refreshToken != null && refreshToken.isBlank()) {
            throw IllegalArgumentException("$LOG_TAG: refresh token is blank")
        }
    }

    fun isExpiredAt(currentTime: DateTime): Boolean {
        // An expiry equal to currentTime counts as expired, and a null expiry never expires.
        return expirationDate != null && !expirationDate.isAfter(currentTime)
    }

    fun replaceAuthentication(refreshResponse: RefreshResponse): AuthenticationValue {
        // Keeps the old refresh token, and an empty new key makes init throw.
        return AuthenticationValue(
            authenticationKey = refreshResponse.authenticationToken,
            refreshToken = this.refreshToken,
            expirationDate = refreshResponse.expirationDate
        )
    }

    fun hasRefreshToken(): Boolean {
        return expirationDate != null && refreshToken != null
    }

    companion object {
        private val LOG_TAG = AuthenticationValue::class.java.name
    }
}
