/*
 * Holds a program instance record read from JSON, mapping snake_case keys such as program_urn to
 * properties; every field, including created and state, stays a raw string.
 */
package com.fentevia.client.journey.model

import com.google.gson.annotations.SerializedName

data class ProgramInstanceBase(
    @SerializedName("created")
    val created: String,
    @SerializedName("program_urn")
    val programUrn: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("team_urn")
    val teamUrn: String,
    @SerializedName("urn")
    val urn: String,
    @SerializedName("uuid")
    val uuid: String,
)
