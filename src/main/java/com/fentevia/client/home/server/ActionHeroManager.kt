/*
 * Declares how recommendations are read, refreshed and marked, with updates and lists delivered as
 * Observables of Result. A status can be set either by content URN or by recommendation URN plus
 * user URN.
 */
package com.fentevia.client.home.server

import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Result
import com.fentevia.client.teams.Team
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.Observable

interface ActionHeroManager {

    fun updateActionStatusForContent(contentUrn: String, status: ActionRecommendationStatus): Observable<Result<Boolean>>
    fun getActionRecommendations(): Observable<Result<List<ActionRecommendation>>>
    /**
     * Both URNs arrive here as plain strings, not ServerUrn values.
     */
    fun updateRecommendationStatus(
        recommendationURN: String,
        status: ActionRecommendationStatus,
        userURN: String
    ): Observable<Result<Boolean>>

    /**
     * Each complete method returns Unit, so callers get no success or failure signal from it.
     */
    fun completeMetricRecommendations(metrics: List<Metric>)
    fun completeGoalRecommendation()
    fun completeWeeklyGoalRecommendation(metric: Metric)
    fun completeFoodRecommendation()
    fun completeMessageRecommendation(team: Team)
    fun completeCoachChangeRecommendation()
    fun completeConnectDevicesRecommendation()
    fun completeNutritionPathwayRecommendation()
    fun completeScheduleConsultationRecommendation(coachUuid: String)

    fun fetchActionRecommendations(isForce: Boolean)

    /**
     * A null return is distinct from an empty list, so callers must handle both.
     */
    fun getCachedRecommendations(): List<ActionRecommendation>?
}
