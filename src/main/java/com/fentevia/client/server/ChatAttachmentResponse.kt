/*
 * Gson response that reads the JSON "uri" field into id.
 */
package com.fentevia.client.server

import com.google.gson.annotations.SerializedName

data class ChatAttachmentResponse(
    @SerializedName("uri")
    val id: String
)
