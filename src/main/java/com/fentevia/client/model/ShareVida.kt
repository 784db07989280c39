/*
 * Pairs a share link with an invite code; Gson fills both from JSON.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName

data class ShareVida(
    @SerializedName("branch_io_url")
    val branchUrl: String,

    @SerializedName("invite_code")
    val inviteCode: String
)
