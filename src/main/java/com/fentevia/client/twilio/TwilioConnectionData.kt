/*
 * Holds a room id and access token that Gson fills from the JSON keys session_id and
 * receiver_token, and @Parcelize makes it passable through Intents and Bundles.
 */
package com.fentevia.client.twilio

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.BaseResource

import kotlinx.parcelize.Parcelize

@Parcelize
data class TwilioConnectionData(
    @SerializedName("session_id") val roomId: String,
    @SerializedName("receiver_token") val accessToken: String
) : BaseResource(), Parcelable
