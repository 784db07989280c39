/*
 * Fetches ShareVida details for a UUID as an Observable Result.
 */
package com.fentevia.client.manager

import com.fentevia.client.model.Result
import com.fentevia.client.model.ShareVida
import io.reactivex.Observable

interface ShareVidaManager {
    fun getShareVidaInfo(uuid: String): Observable<Result<ShareVida>>
}
