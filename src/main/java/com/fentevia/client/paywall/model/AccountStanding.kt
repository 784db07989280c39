/*
 * Account standing sent by the server, which getRoadblock reduces to a Roadblock.
 */
package com.fentevia.client.paywall.model

import com.google.gson.annotations.SerializedName

data class AccountStanding(
    @SerializedName("is_delinquent")
    val isDelinquent: Boolean,
    @SerializedName("status")
    val status: AccountStandingStatus?
) {

    /**
     * A non-delinquent account always gets NONE. A delinquent one gets PAYWALL for an expired
     * subscription, ELIGIBILITY for rejected claims, ineligibility or an insufficient balance, and
     * NONE for VALID or a null status.
     */
    fun getRoadblock(): Roadblock {
        return when (isDelinquent) {
            true -> {
                when (status) {
                    AccountStandingStatus.VIDA_SUBSCRIPTION_EXPIRED ->
                        Roadblock.PAYWALL
                    AccountStandingStatus.CLAIMS_REJECTED,
                    AccountStandingStatus.NOT_ELIGIBLE,
                    AccountStandingStatus.MEDICAL_BILL_BALANCE_INSUFFICIENT ->
                        Roadblock.ELIGIBILITY
                    else -> Roadblock.NONE
                }
            }
            false -> Roadblock.NONE
        }
    }
}
