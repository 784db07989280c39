/*
 * Handles a successful employee-ID eligibility mutation by closing the spinner, then passing the
 * response's shouldVerifyEligibilityEmail flag to the fragment's navigateForSuccessfulEligibility.
 */
package com.fentevia.client.onboarding.secondarycheck

import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithEmployeeIdMutation

private class EmployeeIdEligibilityHandler(
    private val fragment: EligibilitySecondaryCheckFragment,
) : (CheckEligibilityWithEmployeeIdMutation.Data) -> Unit {
    override fun invoke(it: CheckEligibilityWithEmployeeIdMutation.Data) {
        fragment.spinnerDialog?.hideDialog()
        fragment.navigateForSuccessfulEligibility(
            it.eligibility().checkEligibilityWithEmployeeId().shouldVerifyEligibilityEmail()
        )
    }
}
