/*
 * Runs the onboarding calls: checking and applying invite codes, loading paying organizations,
 * listing partners and checking a user's eligibility with a partner. Partner listing and the three
 * eligibility checks each wrap a network call in Observable.create, emit a placeholder Result
 * first and then the server's answer, and dispose the inner call when the returned stream is
 * disposed. The partner list is kept in an in-memory subject, and the partner picked during a
 * successful user-info check is kept on disk until updateOnboardingInfo sees a paying
 * organization. Partner and eligibility calls need a logged-in user, because they read
 * loginManager.loggedInUser with !!.
 */
package com.fentevia.client.onboarding

import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.Apollo.ApiVersion
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.runMutation
import com.fentevia.client.extensions.mapResult
import com.fentevia.client.extensions.resultFlatMap
import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.extensions.toSingleResult
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.CodeUsage
import com.fentevia.client.model.Invite
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.model.GetPayingOrganization
import com.fentevia.client.onboarding.model.Partner
import com.fentevia.client.paywall.server.PaymentManager
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.server.PostInviteCodeValidityRequest
import com.fentevia.client.server.PostReferralCodeRequest
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithEmployeeIdMutation
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoAndEmployeeIdMutation
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoMutation
import com.fentevia.midtier_android.midTierOperations.eligibility.GetPartnersWithInputQuery
import com.fentevia.midtier_android.midTierOperations.type.CheckEligibilityWithEmployeeIdInput
import com.fentevia.midtier_android.midTierOperations.type.CheckEligibilityWithUserInfoInput
import com.fentevia.midtier_android.midTierOperations.type.PartnersInput
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDate
import javax.inject.Inject

/**
 * ExperimentClient is injected as a dagger Lazy, so it is only created when the bypass flag is
 * first read.
 */
class OnboardingManagerImp @Inject constructor(
        private val apolloClient: VidaApolloClient,
        private val loginManager: LoginManager,
        private val paymentManager: PaymentManager,
        internal val storageManager: StorageHelper,
        private val experimentClient: Lazy<ExperimentClient>
) : OnboardingManager {

    companion object {
        /**
         * Storage key shared by getSelectedPartner, updateOnboardingInfo and
         * checkEligibilityWithUserInfo, so all three act on the same stored partner.
         */
        private const val KEY_SELECTED_PARTNER = "KEY_SELECTED_PARTNER"
    }

    /**
     * Holds the last non-empty partner list from the network; its value stays null until the first
     * such result arrives, and getAllPartners replays it to later callers.
     */
    internal val partnersCacheSubject: BehaviorSubject<List<Partner>> = BehaviorSubject.create()

    override fun validateCode(code: String): Observable<Result<Invite>> {
        // cache() subscribes upstream once and replays the results to every later subscriber, so
        // subscribing again does not send the code a second time.
        return PostInviteCodeValidityRequest(code).toObservableResult().cache()
    }

    override fun getPayingOrganization(uuid: String): Observable<Result<PayingOrganization>> {
        return GetPayingOrganization(uuid).toObservableResult()
    }

    override fun applyCode(invite: Invite): Observable<Result<CodeUsage>> {
        // cache() here too, so a second subscriber gets the first result instead of applying the
        // code again.
        return PostReferralCodeRequest(invite.code, paymentManager).toObservableResult().cache()
    }

    /**
     * Read once on first use and kept for the life of this instance, so later changes to the
     * experiment's treatment are not seen.
     */
    private val bypassConsumerFlowEnabled: Boolean by lazy {
        experimentClient.get().getIsTreatmentOn(Experiment.BYPASS_CONSUMER_FLOW)
    }

    override fun isBypassConsumerFlowEnabled(): Boolean = bypassConsumerFlowEnabled

    // Emits the cached partners (or empty) first, then the fresh list from the network.
    override fun getAllPartners(): Observable<Result<List<Partner>>> {
        return Observable.create { emitter: ObservableEmitter<Result<List<Partner>>> ->
            when (partnersCacheSubject.value) {
                null -> emitter.onNext(Result.empty<List<Partner>>())
                else -> emitter.onNext(Result.success(partnersCacheSubject.value!!))
            }

            // The isTester flag of the current user is sent with the partner query.
            val input = PartnersInput.builder()
                .version(ApiVersion.V2.value)
                .isTester(loginManager.loggedInUser!!.isTester)
                .build()

            // NETWORK_ONLY skips Apollo's response cache, and partnersCacheSubject serves as the
            // cache instead. A null partner list becomes an empty Result, and only a list that is
            // present updates the subject. Errors become a failure Result instead of ending the
            // stream, so the caller still holds the cached list it got first.
            val disposable = apolloClient.query(GetPartnersWithInputQuery(input), ApolloResponseFetchers.NETWORK_ONLY, false)
                .mapResult { data: GetPartnersWithInputQuery.Data -> data.eligibility().partners() }
                .resultFlatMap { partners ->
                    if (partners != null) Result.success(partners.map { Partner(it) })
                    else Result.empty<List<Partner>>()
                }
                .doOnNext { result ->
                    result.toOptional()?.let { partnersCacheSubject.onNext(it) }
                }
                .onErrorReturn { throwable: Throwable -> Result.failure<List<Partner>>(throwable) }
                .subscribeBy(
                    onNext = { result -> emitter.onNext(result) }
                )

            // Disposing the returned Observable also cancels the partner query that is still
            // running.
            emitter.setCancellable { disposable.dispose() }
        }
    }

    override fun getSelectedPartner(partnerUUID: String): Partner? {
        // The anonymous TypeToken keeps the generic type so the stored JSON can be read back as a
        // Partner, and null is returned when nothing is stored.
        val cachedPartner = storageManager.get(KEY_SELECTED_PARTNER, object : TypeToken<Partner>() {}, null)

        // The stored partner is returned only when its uuid matches: if partner "a" is stored, a
        // call with "b" gets null.
        return if (cachedPartner?.uuid == partnerUUID)
            cachedPartner
        else {
            null
        }
    }

    // A user who already belongs to a paying organization has no partner left to pick, so the
    // partner stored during an earlier eligibility check is dropped.
    override fun updateOnboardingInfo(user: LoggedInUser) {
        if (user.payingOrganization != null) storageManager.remove(KEY_SELECTED_PARTNER)
    }

    /**
     * Checks eligibility by employee id and date of birth through a V4 mutation. Errors become a
     * failure Result, and no partner is stored on success.
     */
    override fun checkEligibilityWithEmployeeInfo(
        partner: Partner,
        employeeId: String,
        dob: LocalDate
    ): Observable<Result<CheckEligibilityWithEmployeeIdMutation.Data>> {
        return Observable.create { emitter: ObservableEmitter<Result<CheckEligibilityWithEmployeeIdMutation.Data>> ->
            if (!emitter.isDisposed) {
                // The empty Result is emitted before the mutation starts, so subscribers can treat
                // it as the in-progress state.
                emitter.onNext(Result.empty<CheckEligibilityWithEmployeeIdMutation.Data>())
            }

            val user = loginManager.loggedInUser

            // user!! is dereferenced inside create, so with no logged-in user the error reaches
            // the subscriber through the emitter.
            val disposable = apolloClient.runMutation(
                CheckEligibilityWithEmployeeIdMutation(
                    CheckEligibilityWithEmployeeIdInput.builder()
                        .orgUuid(partner.uuid)
                        .employeeId(employeeId)
                        .dateOfBirth(dob)
                        .vidaUserUuid(user!!.uuid)
                        .version(ApiVersion.V4.value)
                        .isTester(user.isTester)
                        .build()
                )
            ).onErrorReturn { throwable: Throwable ->
                Result.failure<CheckEligibilityWithEmployeeIdMutation.Data>(throwable)
            }.subscribeBy(onNext = { result -> emitter.onNext(result) })

            emitter.setCancellable { disposable.dispose() }
        }
    }

    /**
     * Checks eligibility by name and date of birth. Unlike the other checks, a mutation error is
     * passed to emitter.onError and ends the stream instead of arriving as a failure Result.
     */
    override fun checkEligibilityWithUserInfo(
        partner: Partner,
        firstName: String,
        lastName: String,
        dob: LocalDate
    ): Observable<Result<CheckEligibilityWithUserInfoMutation.Data>> {
        return Observable.create { emitter: ObservableEmitter<Result<CheckEligibilityWithUserInfoMutation.Data>> ->
            if (!emitter.isDisposed) {
                emitter.onNext(Result.empty<CheckEligibilityWithUserInfoMutation.Data>())
            }

            val user = loginManager.loggedInUser

            val disposable = apolloClient.runMutation(
                CheckEligibilityWithUserInfoMutation(
                    CheckEligibilityWithUserInfoInput.builder()
                        .orgUuid(partner.uuid)
                        .firstName(firstName)
                        .lastName(lastName)
                        .dateOfBirth(dob)
                        .vidaUserUuid(user!!.uuid)
                        .version(ApiVersion.V4.value)
                        .isTester(user.isTester)
                        .build()
                )
            ).subscribeBy(
                onNext = { result ->
                    result.toOptional()?.let {
                        // A non-null vidaUserUuid in the response is taken as a match, and only
                        // then is the partner stored for getSelectedPartner to find later.
                        val memberId = it.eligibility().checkEligibilityWithUserInfo().vidaUserUuid()
                        if (memberId != null) storageManager.put(KEY_SELECTED_PARTNER, partner)
                    }

                    emitter.onNext(result)
                },
                onError = { throwable -> emitter.onError(throwable) }
            )

            // Disposing the returned stream also disposes the running mutation.
            emitter.setCancellable { disposable.dispose() }
        }
    }

    /**
     * Checks eligibility by name, employee id and date of birth, with optional email and gender.
     * The call goes through PostEligibilityCheckRequest as a Single, and toGqlData converts the
     * reply into the mutation's Data type, so callers see the same result type as the Apollo path.
     */
    override fun checkEligibilityWithEmployeeInfo(
        partner: Partner,
        firstName: String,
        lastName: String,
        employeeId: String,
        dob: LocalDate,
        email: String?,
        gender: String?
    ): Observable<Result<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data>> {
        return Observable.create { emitter: ObservableEmitter<Result<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data>> ->
            if (!emitter.isDisposed) {
                emitter.onNext(Result.empty<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data>())
            }

            val loggedInUser = loginManager.loggedInUser

            // A Single emits once, so after the empty Result the stream gets exactly one more
            // item: the converted success or the failure from onErrorReturn.
            val disposable = PostEligibilityCheckRequest(
                firstName,
                lastName,
                partner.uuid,
                employeeId,
                dob,
                loggedInUser!!.uuid,
                loggedInUser.isTester,
                email,
                gender
            )
                .toSingleResult()
                .onErrorReturn { throwable -> Result.failure(throwable) }
                .subscribeBy(
                    onSuccess = { result -> emitter.onNext(result.map { it.toGqlData() }) }
                )

            // Cancelling here disposes the Single if the request is still pending.
            emitter.setCancellable { disposable.dispose() }
        }
    }

}
