package com.fentevia.client.model

import com.google.gson.annotations.SerializedName

data class BelnovelInfo(
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("org_id")
        val orgId: String,
        @SerializedName("sync_url")
        val syncUrl: String,
        @SerializedName("user_id")
        val userId: String
) {
    /**
     * An empty companion lets extension functions be declared on BelnovelInfo.Companion.
     */
    companion object
}
