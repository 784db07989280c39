/*
 * Handles a successful user-info eligibility mutation by closing the spinner, then passing the
 * response's shouldVerifyEligibilityEmail flag to the fragment's navigateForSuccessfulEligibility.
 */
package com.fentevia.client.onboarding.secondarycheck

import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoMutation

private class UserInfoEligibilityHandler(
    private val fragment: EligibilitySecondaryCheckFragment,
) : (CheckEligibilityWithUserInfoMutation.Data) -> Unit {
    override fun invoke(it: CheckEligibilityWithUserInfoMutation.Data) {
        fragment.spinnerDialog?.hideDialog()
        fragment.navigateForSuccessfulEligibility(
            it.eligibility().checkEligibilityWithUserInfo().shouldVerifyEligibilityEmail()
        )
    }
}
