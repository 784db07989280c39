/*
 * Declares the program data source as an observable Result stream, plus invalidation calls keyed
 * by content and instance urns, a favorite urn, or the whole program.
 */
package com.fentevia.client.contenthome.server

import com.fentevia.client.contenthome.model.YourProgramData
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerUrn
import io.reactivex.Observable

interface YourProgramService {

    fun getYourProgram(): Observable<Result<YourProgramData>>

    fun invalidate(contentUrn: String, contentInstanceUrn: String)

    fun invalidateFavorite(favoriteUrn: ServerUrn)

    fun invalidateYourProgram()
}
