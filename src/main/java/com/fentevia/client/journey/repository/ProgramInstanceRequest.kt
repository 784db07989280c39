/*
 * Runs an instance request for the user, then feeds the items it returns into a program request,
 * so callers get a single stream of program lists. An empty or failed instance result is
 * re-emitted as empty or failure without making the program request.
 */
package com.fentevia.client.journey.repository

import com.fentevia.client.extensions.toObservable
import com.fentevia.client.journey.model.DehydratedProgram
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result

import io.reactivex.Observable

object ProgramInstanceRequest {

    fun programInstanceRequest(user: LoggedInUser)
            : Observable<Result<List<DehydratedProgram>>> {

        return GetProgramInstanceRequest(user).toObservable()
            .switchMap { result ->
                result.match(
                    success = { programInstanceList ->
                        GetProgramRequest(user, programInstanceList.items).toObservable()
                            .map { result ->
                                result.map { it.items }
                            }
                    },
                    empty = {
                        Observable.just(Result.empty())
                    },
                    failure = { error ->
                        Observable.just(Result.failure(error))
                    }
                )
            }
    }
}
