package com.fentevia.client.paywall.server

import com.fentevia.client.Apollo.RefetchType
import com.fentevia.client.paywall.model.PaymentPlan

import io.reactivex.Observable

/**
 * Returned streams stay open and receive every later server fetch of the plans.
 */
interface PaymentPlanRepository {
    /**
     * fetches list of payment plan based on [refetchType]
     */
    fun getPaymentPlans(refetchType: RefetchType): Observable<List<PaymentPlan>>
}
