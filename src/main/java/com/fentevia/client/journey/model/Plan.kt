/*
 * Describes a plan as read from JSON: its text, an optional team reference and a plan type.
 */
package com.fentevia.client.journey.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Plan(
    @SerializedName("text")
    val plan: String,
    @SerializedName("team")
    val teamUri: String? = null,
    @SerializedName("plan_type")
    val planType: PlanType = PlanType.INVALID
) : Serializable
