/*
 * Holds an eligibility check result read by Gson from snake_case JSON and rebuilds it as the
 * generated GraphQL mutation's Data object. Downstream code can then handle it like a network
 * response.
 */
package com.fentevia.client.onboarding

import com.google.gson.annotations.SerializedName
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoAndEmployeeIdMutation
import com.fentevia.midtier_android.midTierOperations.type.MatchMethod

data class EligibilityCheckData(
    @SerializedName("eligible_user_id") val eligibilityUserId: String,
    @SerializedName("webserver_org_uuid") val webserverOrgUuid: String,
    @SerializedName("should_verify_eligibility_email") val shouldVerifyEligibilityEmail: Boolean,
    /*
     * Enum representing the success match method.
     * - FN_LN_DOB_EID
     * - EID_DOB
     * - FN_LN_DOB
     */
    @SerializedName("successful_match_method") val successfulMatchMethod: String,
    @SerializedName("vida_user_uuid") val vidaUserUuid: String
) {
    /**
     * Converts local model into the GQL model.
     */
    fun toGqlData(): CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data {
        // Any value outside the three listed codes, including a differently cased one such as
        // "eid_dob", maps to $UNKNOWN instead of throwing.
        val matchMethod = when (successfulMatchMethod) {
            "FN_LN_DOB_EID" -> MatchMethod.USERINFOANDEMPLOYEEID
            "EID_DOB" -> MatchMethod.EMPLOYEEID
            "FN_LN_DOB" -> MatchMethod.USERINFO
            else -> MatchMethod.`$UNKNOWN`
        }

        // Several arguments are plain Strings, so a reordering here would still compile; the order
        // must follow the generated constructors' parameter order.
        return CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data(
            CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility(
                "",
                CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId(
                    "",
                    webserverOrgUuid,
                    vidaUserUuid,
                    eligibilityUserId,
                    matchMethod,
                    shouldVerifyEligibilityEmail
                )
            )
        )
    }
}
