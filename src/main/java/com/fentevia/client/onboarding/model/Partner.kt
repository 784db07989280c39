/*
 * Holds an eligibility partner that Gson reads and writes under the listed JSON names. Two
 * secondary constructors map mid-tier partner query results into the same model.
 */
package com.fentevia.client.onboarding.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.UniqueIdentifier
import com.fentevia.midtier_android.midTierOperations.eligibility.GetPartnersQuery
import com.fentevia.midtier_android.midTierOperations.eligibility.GetPartnersWithInputQuery

/**
 * Used to model a Partner response from the API.
 */
data class Partner (
    @SerializedName(value = "organizationName")
    val organizationName: String,
    @SerializedName(value = "eligibilityCheckFields")
    val eligibilityCheckFields: String?,
    @SerializedName(value = "employeeIdDisplayName")
    val employeeIdDisplayName: String?,
    @SerializedName(value = "employeeIdDescription")
    val employeeIdDescription: String?,
    @SerializedName(value = "employeeIdInteger")
    val employeeIdInteger: Boolean?,
    @SerializedName(value = "ssoUrl")
    val ssoUrl: String?,
    @SerializedName(value = "supportsEligibilityCheck")
    val supportsEligibilityCheck: Boolean,
    @SerializedName(value = "uuid")
    override val uuid: String
) : UniqueIdentifier {
    /**
     * The plain partners query supplies only name and UUID, so every optional field is null and
     * supportsEligibilityCheck is false; such a partner reads as not supporting the check.
     */
    constructor(data: GetPartnersQuery.Partner) : this(
        data.name(),
        null,
        null,
        null,
        null,
        null,
        false,
        data.uuid()
    )
    /**
     * The with-input query carries every field, so each value maps across one to one in
     * constructor order.
     */
    constructor(data: GetPartnersWithInputQuery.Partner) : this(
        data.name(),
        data.eligibilityCheckFields(),
        data.employeeIdDisplayName(),
        data.employeeIdDescription(),
        data.employeeIdInteger(),
        data.ssoUrl(),
        data.supportsEligibilityCheck(),
        data.uuid()
    )

    /**
     * String constants of the kind stored in eligibilityCheckFields; nothing in this class
     * compares against them.
     */
    companion object {
        const val ELIGIBILITY_CHECK_FIELD_FN_LN_DOB = "FN_LN_DOB"
        const val ELIGIBILITY_CHECK_FIELD_FN_LN_DOB_OR_EMPID_DOB = "FN_LN_DOB_OR_EMPID_DOB"
        const val ELIGIBILITY_CHECK_FIELD_FN_LN_DOB_EMPID = "FN_LN_DOB_EMPID"
        const val ELIGIBILITY_CHECK_FIELD_FN_LN_DOB_EMPID_EMAIL_GENDER = "FN_LN_DOB_EMPID_EMAIL_GENDER"
    }
}
