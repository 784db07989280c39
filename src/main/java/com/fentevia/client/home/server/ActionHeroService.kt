/*
 * Declares how action recommendations for the logged-in user are fetched and how a
 * recommendation's status is updated, with each reply wrapped in a Result and delivered through an
 * Observable.
 */
package com.fentevia.client.home.server

import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus

import io.reactivex.Observable

interface ActionHeroService {
    fun getRecommendations(isForce: Boolean): Observable<Result<List<ActionRecommendation>>>
    fun updateStatus(
        recommendationURN: String,
        status: ActionRecommendationStatus,
        userURN: String
    ): Observable<Result<Boolean>>
}
