/*
 * Holds an immutable snapshot of registration progress: the screen shown now plus the invite,
 * sign-up, physical, coach, referral and paying-organization data gathered so far. Each
 * with-method returns a copy with one field replaced and leaves the receiver unchanged, so callers
 * must keep the returned value.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.model.Invite
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.model.Result
import com.fentevia.client.model.User

data class RegistrationInnerState(
    val currentScreen: RegistrationScreen,
    val inviteCode: Result<Invite>,
    val partialSignUpInfo: PartialSignUpInfo?,
    val signUpInfo: LoggedInUser?,
    val physicalInfo: PhysicalInfo?,
    val coach: User?,
    val referralLink: String?,
    val payingOrg: PayingOrganization?
) {

    /**
     * Starting state: the SIGN_UP_INFORMATION screen, an empty invite result and every other field
     * null.
     */
    constructor() : this(
        RegistrationScreen.SIGN_UP_INFORMATION,
        Result.empty(),
        null,
        null,
        null,
        null,
        null,
        null
    )

    /**
     * inviteCode, partialSignUpInfo and signUpInfo have no helper and change only through the
     * data-class copy.
     */
    fun withCurrentScreen(currentScreen: RegistrationScreen): RegistrationInnerState = this.copy(
        currentScreen = currentScreen
    )

    fun withPhysicalInfo(physicalInfo: PhysicalInfo?): RegistrationInnerState = this.copy(
        physicalInfo = physicalInfo
    )

    fun withCoachProfile(coach: User?): RegistrationInnerState = this.copy(
        coach = coach
    )

    fun withPayingOrg(payingOrg: PayingOrganization?): RegistrationInnerState = this.copy(
        payingOrg = payingOrg
    )

    fun withReferralLink(referralLink: String?): RegistrationInnerState = this.copy(
        referralLink = referralLink
    )
}
