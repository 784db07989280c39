/*
 * Gson-mapped reply to an invite eligibility check, carrying the matched user id, whether an
 * eligibility email needs verifying, and the method that matched.
 */
package com.fentevia.client.invitecode.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Only the last two fields are var; vidaUserUuid is the only nullable one.
 */
@StabilityInferred(parameters = 0)
class InviteEligibilityResponse(

    @SerializedName("eligible_user_id")
    val eligibleUserId: String,

    @SerializedName("should_verify_eligibility_email")
    val shouldVerifyEligibilityEmail: Boolean,

    @SerializedName("successful_match_method")
    var successfulMatchMethod: String,

    @SerializedName("vida_user_uuid")
    var vidaUserUuid: String? = null
)
