/*
 * Gives a stream of the user's dehydrated programs, each emission wrapped in a Result.
 */
package com.fentevia.client.journey.repository

import com.fentevia.client.journey.model.DehydratedProgram
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result
import io.reactivex.Observable

interface JourneyStorageManager {
    fun getPrograms(user: LoggedInUser): Observable<Result<List<DehydratedProgram>>>
}
