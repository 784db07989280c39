/*
 * Fetches ShareVida info for a uuid and publishes each outcome as a Result on one shared
 * BehaviorSubject. getShareVidaInfo attaches a handler that wraps the response in Result.from,
 * starts the request asynchronously, then returns the subject.
 */
package com.fentevia.client.manager

import com.fentevia.client.model.Result
import com.fentevia.client.model.ShareVida
import com.fentevia.client.server.GetShareVidaRequest
import com.fentevia.client.server.NetworkException
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ShareVidaManagerImpl @Inject constructor() : ShareVidaManager {
      // The subject used to store the state of the current request.
      private val shareVidaInfoSubject: BehaviorSubject<Result<ShareVida>> = BehaviorSubject.create()


      override fun getShareVidaInfo(uuid: String): Observable<Result<ShareVida>>{
            val request = GetShareVidaRequest(uuid)
            val route = request.apiRoute()
            request
                  .withHandler { data, vida: ShareVida? ->
                        val result = Result.from<ShareVida> {
                              // A null body throws a NetworkException carrying the route and
                              // status code inside the Result.from block.
                              checkNotNull(vida) {
                                    throw NetworkException(
                                          "No ShareVida response data found",
                                          route,
                                          data.statusCode
                                    )
                              }
                              return@from vida
                        }
                        shareVidaInfoSubject.onNext(result)
                  }.executeAsync()
            // Returned before the response arrives; a BehaviorSubject replays its latest value,
            // which may come from an earlier uuid.
            return shareVidaInfoSubject
      }
}
