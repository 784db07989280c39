/*
 * Declares content card lookup by resource name, card instance updates and invalidation; lookups
 * and updates deliver a Result through an Observable.
 */
package com.fentevia.client.manager

import com.fentevia.client.model.ContentCard
import com.fentevia.client.model.ContentCardInstance
import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceName
import io.reactivex.Observable

interface ContentCardManager {
    fun getContentCardFromUrn(uniqueResourceName: UniqueResourceName): Observable<Result<ContentCard>>

    fun updateContentCardInstance(
        contentCardUrn: String,
        contentCardInstanceUrn: String?
    ): Observable<Result<ContentCardInstance>>

    fun invalidateContentCards()
}
