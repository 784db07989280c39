package com.fentevia.client.paywall.server

import com.fentevia.client.Apollo.RefetchType
import com.fentevia.client.paywall.model.AccountStanding

import io.reactivex.Observable

/**
 * Streams from getAccountStanding stay open and receive new values whenever
 * invalidateAccountStanding refetches the data.
 */
interface AccountStandingRepository {

    /**
     * fetches stored account standing data
     * @param refetchType type of fetch operation to perform
     */
    fun getAccountStanding(refetchType: RefetchType): Observable<AccountStanding>

    /**
     * fetches data from server
     */
    fun invalidateAccountStanding()
}
