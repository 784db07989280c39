/*
 * Chooses and performs the navigation that follows a confirmed eligibility check. It builds all
 * five candidate directions (address, phone number, user verification, share and success) from the
 * updated user's paying organization and the email-verification flag. It then hands them to
 * EligibilityUtil.getDirectionAfterEligibilityConfirmed to pick one and navigates the fragment's
 * NavController to it.
 */
package com.fentevia.client.onboarding.secondarycheck

import androidx.navigation.fragment.findNavController

import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.onboarding.EligibilityUtil

// Picks the next onboarding screen once eligibility has been confirmed for the updated user.
internal class SuccessfulEligibilityNavigation(
    private val shouldVerifyEligibilityEmail: Boolean,
    private val fragment: EligibilitySecondaryCheckFragment,
) : (LoggedInUser) -> Unit {
    override fun invoke(updatedLoggedInUser: LoggedInUser) {
        // The block also runs for a null paying organization: the address direction then gets
        // false for phone collection, and the share and success directions receive null.
        updatedLoggedInUser.payingOrganization.let { payingOrganization ->
            val navigation = EligibilityUtil.getDirectionAfterEligibilityConfirmed(
                payingOrganization,
                shouldVerifyEligibilityEmail,
                EligibilitySecondaryCheckFragmentDirections.actionEligibilitySecondaryCheckFragmentToAddressFragment(
                    shouldVerifyEligibilityEmail,
                    payingOrganization?.isShouldCollectPhoneNumber ?: false,
                ),
                EligibilitySecondaryCheckFragmentDirections.actionEligibilitySecondaryCheckFragmentToPhoneNumberFragment(
                    shouldVerifyEligibilityEmail,
                    null
                ),
                EligibilitySecondaryCheckFragmentDirections.actionEligibilitySecondaryCheckFragmentToUserVerificationFragment(),
                EligibilitySecondaryCheckFragmentDirections.actionEligibilitySecondaryShare(
                    "onboarding",
                    payingOrganization
                ),
                EligibilitySecondaryCheckFragmentDirections.actionEligibilitySecondarySuccessful(payingOrganization)
            )
            fragment.findNavController().navigate(navigation)
        }
    }
}
