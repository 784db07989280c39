/*
 * Runs the onboarding eligibility step: it picks a partner, chooses the next navigation target
 * from that partner's eligibility-check fields, runs eligibility checks through OnboardingManager,
 * and validates and applies invite and promo codes. Results go into Rx subjects, and the UI reads
 * them through hide() wrappers. Invite codes flow from validatedInviteSubject to
 * applyInviteSubject, then to applyCode, then to inviteCodeResultSubject; that chain exists only
 * after subscribe() has run. Every subscription, including nested ones, goes into one
 * CompositeDisposable that dispose() clears. Several paths use loginManager.loggedInUser with !!,
 * so they need a logged-in user.
 */
package com.fentevia.client.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fentevia.client.Apollo.GraphQLErrors
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.invitecode.model.InviteCodeCheckType
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.CodeUsage
import com.fentevia.client.model.Invite
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.model.Partner
import com.fentevia.client.onboarding.orgsearch.EligibilityOrgSearchFragmentDirections
import com.fentevia.client.util.logError
import com.fentevia.healthcoach.R
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithEmployeeIdMutation
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoAndEmployeeIdMutation
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoMutation
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.joda.time.LocalDate

@ActivityScope
@Mockable
class EligibilityContainerViewModel @Inject constructor(
    val onboardingManager: OnboardingManager,
    val loginManager: LoginManager
) : BaseViewModel {

    /**
     * Holds every subscription made here, including those added from inside other callbacks, so
     * dispose() also cancels requests that are still running.
     */
    private val disposable = CompositeDisposable()
    /**
     * Only GraphQLErrors failures from the automatic user-info check reach this subject, each
     * paired with the partner that was checked; a PublishSubject does not replay, so late
     * observers miss earlier errors.
     */
    private val nextScreenErrorSubject: PublishSubject<Pair<GraphQLErrors, Partner>> = PublishSubject.create<Pair<GraphQLErrors, Partner>>()
    val nextScreenError: Observable<Pair<GraphQLErrors, Partner>> = nextScreenErrorSubject.hide()

    /**
     * Carries navigation decisions: empty when an automatic check starts, success with the
     * directions, or failure when the request stream errors.
     */
    internal val nextScreenSubject = PublishSubject.create<Result<NavDirections>>()
    val nextScreen = nextScreenSubject.hide()

    /**
     * A BehaviorSubject replays the latest partner to new observers and backs
     * getSelectedPartnerValue().
     */
    private val selectedPartnerSubject = BehaviorSubject.create<Partner>()
    val selectedPartner = selectedPartnerSubject.hide()

    private val organizationSubject = BehaviorSubject.create<PayingOrganization>()
    val organization = organizationSubject.hide()

    /**
     * Shared outcome stream for invite and promo codes: empty on submit, failure on errors or an
     * INVALID code, otherwise whatever applyCode emits.
     */
    internal val inviteCodeResultSubject = PublishSubject.create<Result<CodeUsage>>()
    val inviteCodeResult = inviteCodeResultSubject.hide()

    private val userInfoCheckResultSubject = PublishSubject.create<Result<CheckEligibilityWithUserInfoMutation.Data>>()
    val userInfoCheckResult = userInfoCheckResultSubject.hide()

    private val employeeIdCheckResultSubject = PublishSubject.create<Result<CheckEligibilityWithEmployeeIdMutation.Data>>()
    val employeeIdCheckResult = employeeIdCheckResultSubject.hide()

    /**
     * Fed by the four-argument submitEmployeeId, which fills in names and birthday from the
     * logged-in user.
     */
    private val employeeIdFieldCheckResultSubject = PublishSubject.create<Result<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data>>()
    val employeeIdFieldCheckResult = employeeIdFieldCheckResultSubject.hide()

    /**
     * Same result type as the subject above, but fed by the seven-argument submitUserInfo with
     * caller-supplied fields.
     */
    private val employeeInfoCheckResultSubject = PublishSubject.create<Result<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data>>()
    val employeeInfoCheckResult = employeeInfoCheckResultSubject.hide()

    /**
     * Holds validateCode results from submitInviteCode until subscribe() checks them; promo codes
     * bypass this subject.
     */
    private val validatedInviteSubject = PublishSubject.create<Result<Invite>>()
    internal val applyInviteSubject = PublishSubject.create<Result<Invite>>()

    /**
     * Automatic check that uses the logged-in user's own names and birthday, with routing handled
     * by processEligibilityResult.
     */
    private fun checkEligibilityWithUserInfo(partner: Partner) {
        val loggedInUser = loginManager.loggedInUser!!

        // Sent before the request, so observers see an empty result ahead of any success or
        // failure for this check.
        nextScreenSubject.onNext(Result.empty())

        val firstName = loggedInUser.firstName
        val lastName = loggedInUser.lastName
        // With no profile or birthday, Joda's LocalDate() is used, which is today's date in the
        // default time zone.
        val birthday = loggedInUser.customerProfile?.birthday?.toLocalDate() ?: LocalDate()

        // A stream error becomes a failure on nextScreen, while emitted results, including failed
        // Results, go to processEligibilityResult.
        disposable.add(
            onboardingManager
                .checkEligibilityWithUserInfo(
                    partner,
                    firstName,
                    lastName,
                    birthday
                )
                .subscribeBy(
                    onError = {
                        logError(it)
                        nextScreenSubject.onNext(Result.failure(it))
                    },
                    onNext = { result: Result<CheckEligibilityWithUserInfoMutation.Data> ->
                        processEligibilityResult(result, partner)
                    }
                )
        )
    }

    /**
     * Does nothing for null or empty uuids; otherwise it loads all partners and routes the
     * matching one exactly as selectPartner does.
     */
    fun selectNextScreen(partnerUuid: String?) {
        if (partnerUuid == null || partnerUuid == "") return
        disposable.add(
            onboardingManager
                .getAllPartners()
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = {
                        it.filter { it.isNotEmpty() }
                            .bind({
                                // When several partners share the uuid, the first in list order
                                // wins.
                                selectPartner(it.filter { it.uuid == partnerUuid }[0])
                            })
                    }
                )
        )
    }

    /**
     * The partner is published before routing, so selectedPartner reflects it even if no
     * navigation follows. For example, "FN_LN_DOB_EMPID" navigates straight to employee
     * verification, "FN_LN_DOB" starts a check at once, and a null or unlisted field string emits
     * nothing on nextScreen.
     */
    fun selectPartner(partner: Partner) {
        selectedPartnerSubject.onNext(partner)
        if (partner.supportsEligibilityCheck) {
            partner.eligibilityCheckFields?.let {
                when (it) {
                    "FN_LN_DOB_EMPID_EMAIL_GENDER" -> {
                        // The verification screen is prefilled with the user's email and gender
                        // ID; gender stays null when the profile or gender is missing.
                        val loggedInUser = loginManager.loggedInUser!!
                        nextScreenSubject.onNext(
                            Result.success(
                                EligibilityOrgSearchFragmentDirections.actionEmployeeVerificationRequired()
                                    .apply {
                                        email = loggedInUser.email
                                        gender = loggedInUser.customerProfile?.gender?.ID
                                    }
                            )
                        )
                    }
                    "FN_LN_DOB_EMPID" -> nextScreenSubject.onNext(
                        Result.success(EligibilityOrgSearchFragmentDirections.actionEmployeeVerificationRequired())
                    )
                    "FN_LN_DOB_OR_EMPID_DOB",
                    "FN_LN_DOB" -> checkEligibilityWithUserInfo(partner)
                }
            }
        } else {
            // Partners without eligibility support go to a destination that carries no arguments.
            nextScreenSubject.onNext(
                Result.success(
                    ActionOnlyNavDirections(R.id.action_eligibility_found_org_without_eligibility_file)
                )
            )
        }
    }

    /**
     * Stream errors are only logged here, so employeeIdCheckResult receives nothing in that case.
     */
    @Suppress("unused")
    fun submitEmployeeId(partner: Partner, employeeId: String, dob: LocalDate) {
        disposable.add(onboardingManager
            .checkEligibilityWithEmployeeInfo(partner, employeeId, dob)
            .subscribeBy(
                onError = { logError(it) },
                onNext = { employeeIdCheckResultSubject.onNext(it) }
            ))
    }

    /**
     * The result goes to validatedInviteSubject, which has a consumer only after subscribe() has
     * run.
     */
    @Suppress("unused")
    fun submitInviteCode(inviteCode: String) {
        inviteCodeResultSubject.onNext(Result.empty())
        disposable.add(onboardingManager.validateCode(inviteCode)
            .subscribeBy(
                onError = { logError(it); inviteCodeResultSubject.onNext(Result.failure(it)) },
                onNext = { validatedInviteSubject.onNext(it) }
            ))
    }

    /**
     * Unlike invite codes, a validated promo code is never checked for INVALID and goes straight
     * to the apply step.
     */
    @Suppress("unused")
    fun submitPromoCode(promoCode: String) {
        inviteCodeResultSubject.onNext(Result.empty())
        disposable.add(onboardingManager.validateCode(promoCode)
            .subscribeBy(
                onError = { logError(it); inviteCodeResultSubject.onNext(Result.failure(it)) },
                onNext = { applyInviteSubject.onNext(it) }
            ))
    }

    /**
     * Forwards the raw result to userInfoCheckResult without the navigation that
     * processEligibilityResult performs.
     */
    @Suppress("unused")
    fun submitUserInfo(partner: Partner, firstName: String, lastName: String, dob: LocalDate) {
        disposable.add(onboardingManager
            .checkEligibilityWithUserInfo(partner, firstName, lastName, dob)
            .subscribeBy(
                onError = { logError(it) },
                onNext = { userInfoCheckResultSubject.onNext(it) }
            ))
    }

    /**
     * Must run before codes are submitted, because PublishSubjects drop items that have no
     * subscriber. Each call adds another pair of subscriptions, so calling it twice would apply
     * each code twice.
     */
    override fun subscribe() {
        disposable.addAll(
            validatedInviteSubject
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = { inviteResult ->
                        inviteResult.bind({ invite ->
                            if (invite.checkType == InviteCodeCheckType.INVALID) {
                                // An INVALID code ends with a fixed failure message and applyCode
                                // is never called.
                                inviteCodeResultSubject.onNext(Result.failure("Invite code submission failed"))
                            } else {
                                // A valid invite re-enters applyInviteSubject and shares the apply
                                // path with promo codes.
                                applyInviteSubject.onNext(Result.success(invite))
                            }
                        }, failure = { inviteCodeResultSubject.onNext(Result.failure(it)) })
                    }
                ),
            applyInviteSubject
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = { inviteResult ->
                        inviteResult.bind({ invite ->
                            disposable.add(onboardingManager
                                .applyCode(invite)
                                .subscribeBy(
                                    onError = { logError(it); inviteCodeResultSubject.onNext(Result.failure(it)) },
                                    onNext = { inviteCodeResultSubject.onNext(it) }
                                ))
                        }, failure = { inviteCodeResultSubject.onNext(Result.failure(it)) })
                    }
                )
        )
    }

    /**
     * Only the employee ID, email and gender come from the caller; names and birthday come from
     * the logged-in user, and birthday falls back to today.
     */
    fun submitEmployeeId(partner: Partner, employeeId: String, email: String?, gender: String?) {
        val loggedInUser = loginManager.loggedInUser!!
        disposable.add(onboardingManager
            .checkEligibilityWithEmployeeInfo(
                partner,
                firstName = loggedInUser.firstName,
                lastName = loggedInUser.lastName,
                employeeId = employeeId,
                dob = loggedInUser.customerProfile?.birthday?.toLocalDate() ?: LocalDate(),
                email = email,
                gender = gender
            )
            .subscribeBy(
                onError = { logError(it) },
                onNext = { employeeIdFieldCheckResultSubject.onNext(it) }
            ))
    }

    /**
     * Every field comes from the caller, unlike the four-argument submitEmployeeId, which uses the
     * same manager call.
     */
    fun submitUserInfo(
        partner: Partner,
        firstName: String,
        lastName: String,
        employeeId: String,
        dob: LocalDate,
        email: String?,
        gender: String?
    ) {
        disposable.add(onboardingManager
            .checkEligibilityWithEmployeeInfo(
                partner,
                firstName,
                lastName,
                employeeId,
                dob,
                email,
                gender
            )
            .subscribeBy(
                onError = { logError(it) },
                onNext = { employeeInfoCheckResultSubject.onNext(it) }
            ))

    }

    /**
     * On success it refetches the user to read the current paying organization, builds all five
     * candidate directions, and lets EligibilityUtil pick one to emit. A failure that is not
     * GraphQLErrors emits nothing, so nextScreen stays at the earlier empty result.
     */
    private fun processEligibilityResult(
        result: Result<CheckEligibilityWithUserInfoMutation.Data>,
        partner: Partner
    ) {
        result.bind(
            success = { response ->
                loginManager.fetchUser(
                    callback = { loggedInUser ->
                        val payingOrganization = loggedInUser.payingOrganization

                        val shouldVerifyEligibilityEmail =
                            response.eligibility().checkEligibilityWithUserInfo().shouldVerifyEligibilityEmail()

                        val addressFragmentDirection =
                            EligibilityOrgSearchFragmentDirections.actionEligibilityOrgSearchFragmentToAddressFragment(
                                shouldVerifyEligibilityEmail,
                                payingOrganization?.isShouldCollectPhoneNumber ?: false
                            )

                        val phoneNumberFragmentDirection =
                            EligibilityOrgSearchFragmentDirections.actionEligibilityOrgSearchFragmentToPhoneNumberFragment(
                                shouldVerifyEligibilityEmail,
                                null
                            )

                        val userVerificationFragmentDirection =
                            EligibilityOrgSearchFragmentDirections.actionEligibilityOrgSearchFragmentToUserVerificationFragment()

                        val shareEnabledDirection =
                            EligibilityOrgSearchFragmentDirections.actionEligibilityFoundShareEnabled(
                                "onboarding",
                                payingOrganization
                            )

                        val shareNotEnabledDirection =
                            EligibilityOrgSearchFragmentDirections.actionEligibilityFoundOrgHasEligibilityFile(
                                payingOrganization
                            )

                        nextScreenSubject.onNext(
                            Result.success(
                                EligibilityUtil.getDirectionAfterEligibilityConfirmed(
                                    payingOrganization,
                                    shouldVerifyEligibilityEmail,
                                    addressFragmentDirection,
                                    phoneNumberFragmentDirection,
                                    userVerificationFragmentDirection,
                                    shareEnabledDirection,
                                    shareNotEnabledDirection
                                )
                            )
                        )
                    }
                )
            },
            failure = {
                if ((it is GraphQLErrors)) {
                    // Pairing the error with the partner tells observers which partner's check
                    // failed.
                    nextScreenErrorSubject.onNext(Pair(it, partner))
                }
            }
        )
    }

    /**
     * clear() disposes all current subscriptions but keeps the container usable, so a later
     * subscribe() can add to it again.
     */
    override fun dispose() {
        disposable.clear()
    }

    /**
     * Returns null until a partner has been selected.
     */
    fun getSelectedPartnerValue(): Partner? = selectedPartnerSubject.value
}
