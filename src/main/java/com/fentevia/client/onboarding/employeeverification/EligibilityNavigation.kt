/*
 * Runs as the callback that receives the updated logged-in user after an eligibility check by user
 * info and employee ID, then moves the user off the employee verification screen. It builds all
 * five candidate navigation directions up front from the mutation result and the user's paying
 * organization. EligibilityUtil then picks which one to follow, so every candidate is built even
 * when it goes unused.
 */
package com.fentevia.client.onboarding.employeeverification

import androidx.navigation.fragment.findNavController

import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.onboarding.EligibilityUtil
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoAndEmployeeIdMutation

import kotlin.jvm.internal.Lambda

internal class EligibilityNavigation(
    private val fragment: EmployeeVerificationFragment,
    private val eligibilityData: CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data
) :
    Lambda<Unit>(1), Function1<LoggedInUser, Unit> {
    override fun invoke(updatedLoggedInUser: LoggedInUser) {
        // The dialog is hidden before any navigation happens; the safe call skips this step when
        // no spinner dialog exists.
        fragment.spinnerDialog?.hideDialog()
        val payingOrganization = updatedLoggedInUser.payingOrganization
        val shouldVerifyEligibilityEmail =
            eligibilityData.eligibility().checkEligibilityWithUserInfoAndEmployeeId()
                .shouldVerifyEligibilityEmail()
        val eligibilityUtil = EligibilityUtil
        // When the user has no paying organization, the phone-collection flag passed to the
        // address screen falls back to false.
        val eligibilityCheckConfirmedFlow =
            EmployeeVerificationFragmentDirections.actionEmployeeVerificationFragmentToAddressFragment(
                shouldVerifyEligibilityEmail,
                payingOrganization?.isShouldCollectPhoneNumber
                    ?: false
            )
        val phoneNumberFlow =
            EmployeeVerificationFragmentDirections.actionEmployeeVerificationFragmentToPhoneNumberFragment(
                shouldVerifyEligibilityEmail,
                null
            )
        val userVerification =
            EmployeeVerificationFragmentDirections.actionEmployeeVerificationToUserVerificationFragment()
        val shareEnabled =
            EmployeeVerificationFragmentDirections.actionEmployeeVerificationShareEnabled(
                "onboarding",
                payingOrganization
            )
        val orgHasEligibilityFiles =
            EmployeeVerificationFragmentDirections.actionEmployeeVerificationOrgHasEligibilityFile(
                payingOrganization
            )
        // The chooser gets the organization and the email-verification flag along with the five
        // directions, and returns the one to navigate to.
        val direction = eligibilityUtil.getDirectionAfterEligibilityConfirmed(
            payingOrganization,
            shouldVerifyEligibilityEmail,
            eligibilityCheckConfirmedFlow,
            phoneNumberFlow,
            userVerification,
            shareEnabled,
            orgHasEligibilityFiles
        )
        fragment.findNavController().navigate(direction)
    }
}
