/*
 * Sends subscription create and cancel requests. After each success it hands the returned info to
 * the payment manager and has the account standing repository refetch, so open standing streams
 * can receive the new state. A failed request triggers neither step.
 */
package com.fentevia.client.paywall.server

import com.fentevia.client.extensions.toSingle
import com.fentevia.client.paywall.model.SubscriptionInfo
import com.fentevia.client.paywall.requests.PatchSubscriptionRequest
import com.fentevia.client.paywall.requests.PostSubscriptionRequest

import io.reactivex.Single

import javax.inject.Inject

class SubscriptionRepositoryImp @Inject constructor(
    private val paymentManager: PaymentManager,
    private val accountStandingRepository: AccountStandingRepository,
) : SubscriptionRepository {

    override fun cancelSubscription(): Single<SubscriptionInfo> =
        PatchSubscriptionRequest(
            null,
            isCancel = true,
        ).toSingle()
            .doOnSuccess {
                // Info is stored before the standing refetch starts, and both run only after the
                // request succeeds.
                paymentManager.updateSubscriptionInfo(it)
                accountStandingRepository.invalidateAccountStanding()
            }

    override fun createSubscription(planUrn: String): Single<SubscriptionInfo> =
        PostSubscriptionRequest(
            planUrn,
        ).toSingle()
            .doOnSuccess {
                paymentManager.updateSubscriptionInfo(it)
                accountStandingRepository.invalidateAccountStanding()
            }
}
