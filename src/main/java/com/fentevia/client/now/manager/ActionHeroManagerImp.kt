/*
 * Keeps an in-memory copy of action recommendations fetched from the service and publishes each
 * fetch outcome to subscribers through a hot stream. A fetch drops entries whose deep link is
 * unknown. It caches and emits only when the filtered list differs from the cache. A status update
 * first edits the cache, removing completed items or copying others with the new status, and then
 * forwards the change to the service. Subscribers should attach to getActionRecommendations before
 * fetching, because earlier results are not replayed.
 */
package com.fentevia.client.now.manager

import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import com.fentevia.client.model.Result
import com.fentevia.client.home.model.ActionDeepLink
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.home.model.ServerActionRecommendation
import com.fentevia.client.home.server.ActionHeroService
import com.fentevia.client.home.server.ActionHeroServiceImp
import com.fentevia.client.home.server.ActionHeroManager
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

internal class ActionHeroManagerImp(private val actionHeroService: ActionHeroService, val experimentClient: ExperimentClient) :
    ActionHeroManager {
    /**
     * Stays null until the first fetched list is saved; while it is null, status updates skip the
     * local edit but still reach the service.
     */
    private var cachedRecs: MutableList<ActionRecommendation>? = null

    /**
     * A PublishSubject gives late subscribers nothing already emitted, and hide() keeps callers
     * from casting the stream back to a subject.
     */
    private val recommendationsSubject: PublishSubject<Result<List<ActionRecommendation>>> = PublishSubject.create()
    private val recommendations: Observable<Result<List<ActionRecommendation>>> = recommendationsSubject.hide()

    override fun fetchActionRecommendations(isForce: Boolean) {
        val recommendationsObservable = actionHeroService.getRecommendations(isForce)

        recommendationsObservable.subscribeBy(
            onError = { throwable ->
                recommendationsSubject.onNext(Result.failure(throwable))
            },
            onNext = { res ->
                onRecommendationsResult(res)
            })
    }

    override fun getActionRecommendations(): Observable<Result<List<ActionRecommendation>>> {
        return recommendations
    }

    override fun getCachedRecommendations() = cachedRecs

    override fun updateActionStatusForContent(
        contentUrn: String,
        status: ActionRecommendationStatus
    ): Observable<Result<Boolean>> {
        // If no cached item's template carries this content URN, nothing is sent to the service
        // and an empty stream is returned.
        cachedRecs?.firstOrNull {
            it.uiData.classicTemplate?.contentUrn?.urn == contentUrn
        }?.run {
            return updateRecommendationStatus(urn.urn, status, userUrn.urn)
        }

        return Observable.empty()
    }

    override fun updateRecommendationStatus(recommendationURN: String, status: ActionRecommendationStatus, userURN: String): Observable<Result<Boolean>> {
        cachedRecs?.let {
            val index = it.indexOfFirst { rec -> rec.urn.urn == recommendationURN }
            if (index >= 0) {
                // COMPLETE removes the entry; any other status swaps in a copy, which requires the
                // cached entry to be a ServerActionRecommendation.
                if (status == ActionRecommendationStatus.COMPLETE) {
                    it.removeAt(index)
                } else {
                    it[index] = (it[index] as ServerActionRecommendation).copy(status = status)
                }
            }
        }
       // Sent whether or not the URN was found in the cache.
       return actionHeroService.updateStatus(recommendationURN, status, userURN)
    }

    private fun onRecommendationsResult(result: Result<List<ActionRecommendation>>) {
        result.bind(
            { recommendations ->
                recommendations.filter {
                    // Items with a null classicTemplate pass, since null is not equal to UNKNOWN.
                    it.uiData.classicTemplate?.actionDeepLink != ActionDeepLink.UNKNOWN
                }.takeIf { it != cachedRecs }?.let {
                    saveRecommendations(it)

                    if (it.isEmpty()) {
                        recommendationsSubject.onNext(Result.empty())
                    } else {
                        recommendationsSubject.onNext(Result.from { it })
                    }
                }
            },
            {
                //loading
            },
            { throwable ->
                //failed
                recommendationsSubject.onNext(Result.failure(throwable))
            })
    }

    private fun saveRecommendations(recommendations: List<ActionRecommendation>?) {
        // Stores a mutable copy so status updates can edit it in place.
        if (recommendations != null && recommendations != cachedRecs) {
            cachedRecs = recommendations.toMutableList()
        }
    }

    companion object {
        private val LOG_TAG = ActionHeroServiceImp::class.java.name
    }
}
