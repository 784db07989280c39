/*
 * Holds an event id and its property map, read by Gson from "id" and "properties".
 */
package com.fentevia.client.programs.model

import com.google.gson.annotations.SerializedName

class CompletionResult(
    @SerializedName("id")
    val brazeEventId: String,
    @SerializedName("properties")
    val brazeEventProperties: Map<String, Any>
)
