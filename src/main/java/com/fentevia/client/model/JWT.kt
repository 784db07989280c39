/*
 * Gson-mapped authentication token with its email, an optional refresh token and an optional
 * expiry time.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class JWT(

    @SerializedName("email")
    val email: String,

    @SerializedName("token")
    val token: String,

    @SerializedName("refresh")
    val refreshToken: String?,

    @SerializedName("expires")
    val expirationDate: DateTime?
)
