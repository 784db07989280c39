/*
 * Once eligibility is confirmed, takes the updated logged-in user, closes the fragment's dialogs
 * and builds one candidate direction for each possible next screen. EligibilityUtil picks among
 * them using the paying organization and the email-verification flag, and the fragment's nav
 * controller then navigates to the chosen direction.
 */
package com.fentevia.client.onboarding.eligibilityfailure

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.onboarding.EligibilityUtil
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoAndEmployeeIdMutation

// Picks the next onboarding screen once the user's eligibility has been confirmed.
internal class NavigateAfterEligibility(
  private val fragment: EligibilityFailedFragment,
  private val eligibilityData: CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data
) : (LoggedInUser) -> Unit {
  override fun invoke(updatedLoggedInUser: LoggedInUser) {
    // Dismisses any open dialogs before leaving this screen.
    fragment.hideAllDialogs()
    val payingOrg = updatedLoggedInUser.payingOrganization
    // The flag comes from the mutation response captured at construction, not from the user
    // object, and is passed to both the address and phone-number directions.
    val shouldVerifyEligibilityEmail = eligibilityData.eligibility()
      .checkEligibilityWithUserInfoAndEmployeeId().shouldVerifyEligibilityEmail()
    val directionAfterEligibilityConfirmed: NavDirections = EligibilityUtil.getDirectionAfterEligibilityConfirmed(
      payingOrg,
      shouldVerifyEligibilityEmail,
      EligibilityFailedFragmentDirections.actionEligibilityFailedFragmentToAddressFragment(
        shouldVerifyEligibilityEmail,
        payingOrg?.isShouldCollectPhoneNumber ?: false
      ),
      EligibilityFailedFragmentDirections.actionEligibilityFailedFragmentToPhoneNumberFragment(
        shouldVerifyEligibilityEmail, null
      ),
      EligibilityFailedFragmentDirections.actionEligibilityFailedToUserVerificationFragment(),
      EligibilityFailedFragmentDirections.actionEligibilityFailedShareEnabled("onboarding", payingOrg),
      EligibilityFailedFragmentDirections.actionEligibilityFailedOrgHasEligibilityFile(payingOrg)
    )
    fragment.findNavController().navigate(directionAfterEligibilityConfirmed)
  }
}
