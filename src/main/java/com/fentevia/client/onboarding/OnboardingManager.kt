/*
 * Contract for the onboarding eligibility operations: listing partners, looking up a paying
 * organization, checking eligibility by personal details, employee ID or both, and validating then
 * applying an invite code. Each remote operation returns an RxJava Observable of Result, which
 * callers subscribe to and inspect.
 */
package com.fentevia.client.onboarding

import com.fentevia.client.model.CodeUsage
import com.fentevia.client.model.Invite
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.model.Partner
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithEmployeeIdMutation
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoAndEmployeeIdMutation
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoMutation
import io.reactivex.Observable
import org.joda.time.LocalDate

interface OnboardingManager {

    /**
     * Plain synchronous Boolean, unlike the Observable-returning operations.
     */
    fun isBypassConsumerFlowEnabled(): Boolean

    fun getAllPartners(): Observable<Result<List<Partner>>>

    fun getPayingOrganization(uuid: String): Observable<Result<PayingOrganization>>

    /**
     * Synchronous and nullable, so callers must handle a null Partner for the given UUID.
     */
    fun getSelectedPartner(partnerUUID: String): Partner?

    fun checkEligibilityWithUserInfo(
        partner: Partner,
        firstName: String,
        lastName: String,
        dob: LocalDate
    ): Observable<Result<CheckEligibilityWithUserInfoMutation.Data>>

    /**
     * The Invite emitted here is exactly the input applyCode takes, so a code is validated before
     * it is applied.
     */
    fun validateCode(code: String): Observable<Result<Invite>>

    fun applyCode(invite: Invite): Observable<Result<CodeUsage>>

    /**
     * Email and gender are nullable and may be left out, while name, employee ID and date of birth
     * are required.
     */
    fun checkEligibilityWithEmployeeInfo(
        partner: Partner,
        firstName: String,
        lastName: String,
        employeeId: String,
        dob: LocalDate,
        email: String?,
        gender: String?
    ): Observable<Result<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data>>

    /**
     * This shorter overload maps to a different mutation and result type than the seven-argument
     * variant above.
     */
    fun checkEligibilityWithEmployeeInfo(
        partner: Partner,
        employeeId: String,
        dob: LocalDate
    ): Observable<Result<CheckEligibilityWithEmployeeIdMutation.Data>>

    /**
     * Brings the onboarding state in step with the user just logged in.
     */
    fun updateOnboardingInfo(user: LoggedInUser)
}
