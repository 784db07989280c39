/*
 * Picks the next onboarding destination from candidates the caller passes in, so the same rules
 * serve different points in the flow. Each function checks its conditions in order and returns the
 * first match; getDirectionAfterEligibilityConfirmed falls through to
 * getDirectionAfterEligibilityInfo when neither an address nor a phone number is needed.
 */
package com.fentevia.client.onboarding

import androidx.navigation.NavDirections
import com.fentevia.client.model.PayingOrganization

/**
 * The PayingOrganization can require information at various points in the onboarding flow. Getting the next action
 * depends on where we are in the onboarding flow and what information we've just collected (eg: address, phone number).
 */
object EligibilityUtil {
    fun getDirectionAfterEligibilityConfirmed(
        payingOrg: PayingOrganization?,
        shouldVerifyEmail: Boolean,
        addressDirection: NavDirections,
        phoneNumberDirection: NavDirections,
        userVerificationDirection: NavDirections,
        referralDirection: NavDirections,
        eligibilitySuccessDirection: NavDirections
    ): NavDirections {
        return when {
            // Address wins over phone, so an organization with both flags true yields
            // addressDirection. A null payingOrg makes both checks false and falls through to the
            // else branch.
            payingOrg?.isShouldCollectAddress == true -> {
                addressDirection
            }
            payingOrg?.isShouldCollectPhoneNumber == true -> {
                phoneNumberDirection
            }
            else -> {
                getDirectionAfterEligibilityInfo(
                    payingOrg,
                    shouldVerifyEmail,
                    userVerificationDirection,
                    referralDirection,
                    eligibilitySuccessDirection
                )
            }
        }
    }

    fun getDirectionAfterEligibilityInfo(
        payingOrg: PayingOrganization?,
        shouldVerifyEmail: Boolean,
        userVerificationDirection: NavDirections,
        referralDirection: NavDirections,
        eligibilitySuccessDirection: NavDirections
    ): NavDirections {
        return when {
            // Email verification comes before referral. With shouldVerifyEmail false, a null
            // payingOrg or a showInviteEligibleMembers that is not true gives
            // eligibilitySuccessDirection.
            shouldVerifyEmail -> {
                userVerificationDirection
            }
            payingOrg?.showInviteEligibleMembers == true -> {
                referralDirection
            }
            else -> {
                eligibilitySuccessDirection
            }
        }
    }

}
