/*
 * Declares the calls that create or cancel a subscription, each answering with the resulting
 * subscription info.
 */
package com.fentevia.client.paywall.server

import com.fentevia.client.paywall.model.SubscriptionInfo

import io.reactivex.Single

interface SubscriptionRepository {
    /**
     * create subscription using [planUrn]
     */
    fun createSubscription(planUrn: String): Single<SubscriptionInfo>

    /**
     * cancel subscription
     */
    fun cancelSubscription(): Single<SubscriptionInfo>
}
