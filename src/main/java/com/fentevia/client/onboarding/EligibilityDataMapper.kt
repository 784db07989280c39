package com.fentevia.client.onboarding

import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoAndEmployeeIdMutation

/**
 * Turns the REST eligibility check's answer into the GraphQL mutation's data, so both checks
 * reach their callers in one form.
 */
internal object EligibilityDataMapper : (EligibilityCheckData) -> CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data {
    override fun invoke(data: EligibilityCheckData): CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data = data.toGqlData()
}
