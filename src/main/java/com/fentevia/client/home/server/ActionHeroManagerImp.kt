/*
 * Keeps a client-side list of action recommendations, loads it from ActionHeroService and pushes
 * each new list or failure to subscribers through a subject. Fetched lists are filtered and
 * cached. Status changes are applied to the cached copy and re-emitted first, then sent to the
 * service, and any update the service does not confirm triggers a forced refetch. The complete*
 * methods look in the cache for recommendations of one kind that are not yet COMPLETE and mark
 * them complete, ignoring errors. They do nothing until a fetch has filled the cache.
 */
package com.fentevia.client.home.server

import com.fentevia.client.home.model.ActionDeepLink
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.home.model.ServerActionRecommendation
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Result
import com.fentevia.client.teams.Team
import com.fentevia.client.util.RxUtil
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ActionHeroManagerImp @Inject constructor(
    private val actionHeroService: ActionHeroService
) : ActionHeroManager {

    /**
     * A PublishSubject does not replay, so a subscriber that arrives after an emission must call
     * getCachedRecommendations for the latest list.
     */
    private val recommendationsSubject = PublishSubject.create<Result<List<ActionRecommendation>>>()
    /**
     * Stays null until the first successful fetch; a later failed fetch leaves the previous list
     * in place.
     */
    private var cachedRecs: List<ActionRecommendation>? = null

    /**
     * hide() returns a plain Observable, so callers can subscribe but cannot push values into the
     * subject.
     */
    override fun getActionRecommendations(): Observable<Result<List<ActionRecommendation>>> = recommendationsSubject.hide()

    override fun getCachedRecommendations() = cachedRecs

    override fun fetchActionRecommendations(isForce: Boolean) {
        // Stream errors are wrapped as a failure Result rather than passed to the subject's
        // onError, which would terminate the subject for every later fetch.
        RxUtil.disposeOnLogout(
            actionHeroService.getRecommendations(isForce).subscribeBy(
                onNext = { onRecommendationsResult(it) },
                onError = { recommendationsSubject.onNext(Result.failure<List<ActionRecommendation>>(it)) }
            )
        )
    }

    /**
     * The cache is assigned before emitting, so a subscriber that reads getCachedRecommendations
     * inside onNext sees the new list.
     */
    private fun saveRecommendations(recommendations: List<ActionRecommendation>) {
        cachedRecs = recommendations
        recommendationsSubject.onNext(Result.success(recommendations))
    }

    private fun onRecommendationsResult(result: Result<List<ActionRecommendation>>) {
        // A recommendation without a classicTemplate is kept, because null is not equal to
        // UNKNOWN. A failure is re-emitted as received and the cache is left unchanged.
        result.bind(
            // Recommendations with an unknown deep link are dropped
            success = { recommendations -> saveRecommendations(recommendations.filter { it.uiData.classicTemplate?.actionDeepLink != ActionDeepLink.UNKNOWN }) },
            failure = { recommendationsSubject.onNext(result) }
        )
    }

    /**
     * Makes a service call only for the first cached recommendation whose content urn matches and
     * whose status differs. For example, a recommendation already at the requested status yields
     * success(false) with no network request.
     */
    override fun updateActionStatusForContent(contentUrn: String, status: ActionRecommendationStatus): Observable<Result<Boolean>> {
        cachedRecs?.let {
            it.firstOrNull {
                (it.uiData.classicTemplate?.contentUrn?.urn == contentUrn && it.status != status)
            }?.let {
                return updateRecommendationStatus(it.urn.urn, status, it.userUrn.urn)
            }
        }
        return Result.successObserved(false)
    }

    /**
     * Optimistic update: subscribers see the new status before the server answers.
     */
    override fun updateRecommendationStatus(recommendationURN: String, status: ActionRecommendationStatus, userURN: String): Observable<Result<Boolean>> {
        cachedRecs?.let {
            val statusUpdatedList = ArrayList<ActionRecommendation>()
            it.forEach {
                if (it.urn.urn == recommendationURN) {
                    // Every cached item whose urn matches must be a ServerActionRecommendation,
                    // because only that type's copy is used here.
                    statusUpdatedList.add((it as ServerActionRecommendation).copy(status = status))
                } else {
                    statusUpdatedList.add(it)
                }
            }
            saveRecommendations(statusUpdatedList)
        }
        // The returned Observable is not subscribed here, so the service call and the checks below
        // run only when the caller subscribes. The cache has already changed by then. Any result
        // other than success(true) refetches with force so the server state replaces the
        // optimistic status.
        return actionHeroService.updateStatus(recommendationURN = recommendationURN, status = status, userURN = userURN).doOnNext {
            if (it.toOptional() != true) {
                fetchActionRecommendations(true)
            }
        }.doOnError {
            fetchActionRecommendations(true)
        }
    }

    override fun completeMessageRecommendation(team: Team) {
        cachedRecs?.let {
            it.firstOrNull {
                val rec = it.uiData.classicTemplate
                (rec?.actionDeepLink == ActionDeepLink.CREATE_MESSAGE && rec.contentUrn?.urn == team.urn) &&
                        (it.status != ActionRecommendationStatus.COMPLETE)
            }?.let {
                // The empty onError discards the failure; the refetch in doOnError has already
                // been triggered by then.
                updateRecommendationStatus(it.urn.urn, ActionRecommendationStatus.COMPLETE, it.userUrn.urn).subscribeBy(onError = {})
            }
        }
    }

    override fun completeMetricRecommendations(metrics: List<Metric>) {
        cachedRecs?.forEach { recommendation ->
            val rec = recommendation.uiData.classicTemplate

            // A metric matches when the recommendation's deeplink contains the metric's urn as a
            // substring. If several metrics match, the first in the list is used.
            val metric: Metric? = rec?.deeplink?.let { deeplink ->
                metrics.firstOrNull { metric ->
                    deeplink.contains(metric.urn)
                }
            }

            // Unlike the other complete* methods, this one marks every matching recommendation,
            // not only the first.
            if (rec?.actionDeepLink == ActionDeepLink.CREATE_METRIC || rec?.actionDeepLink == ActionDeepLink.CREATE_GROUP_METRIC) {
                metric?.let {
                    if (recommendation.status != ActionRecommendationStatus.COMPLETE) {
                        updateRecommendationStatus(recommendation.urn.urn, ActionRecommendationStatus.COMPLETE, recommendation.userUrn.urn).subscribeBy(onError = {})
                    }
                }
            }
        }
    }

    override fun completeGoalRecommendation() {
        cachedRecs?.let {
            it.firstOrNull {
                it.uiData.classicTemplate?.actionDeepLink == ActionDeepLink.CREATE_PROGRAM_GOAL && it.status != ActionRecommendationStatus.COMPLETE
            }?.let {
                updateRecommendationStatus(it.urn.urn, ActionRecommendationStatus.COMPLETE, it.userUrn.urn).subscribeBy(onError = {})
            }
        }
    }

    override fun completeCoachChangeRecommendation() {
        cachedRecs?.let {
            it.firstOrNull {
                it.uiData.classicTemplate?.actionDeepLink == ActionDeepLink.SWITCH_COACH && it.status != ActionRecommendationStatus.COMPLETE
            }?.let {
                updateRecommendationStatus(it.urn.urn, ActionRecommendationStatus.COMPLETE, it.userUrn.urn).subscribeBy(onError = {})
            }
        }
    }

    override fun completeFoodRecommendation() {
        cachedRecs?.let {
            it.firstOrNull {
                it.uiData.classicTemplate?.actionDeepLink == ActionDeepLink.FOOD_LOG_CREATE && it.status != ActionRecommendationStatus.COMPLETE
            }?.let {
                updateRecommendationStatus(it.urn.urn, ActionRecommendationStatus.COMPLETE, it.userUrn.urn).subscribeBy(onError = {})
            }
        }
    }

    override fun completeConnectDevicesRecommendation() {
        cachedRecs?.let {
            it.firstOrNull {
                it.uiData.classicTemplate?.actionDeepLink == ActionDeepLink.CONNECT_DEVICES && it.status != ActionRecommendationStatus.COMPLETE
            }?.let {
                updateRecommendationStatus(it.urn.urn, ActionRecommendationStatus.COMPLETE, it.userUrn.urn).subscribeBy(onError = {})
            }
        }
    }

    override fun completeNutritionPathwayRecommendation() {
        cachedRecs?.let {
            it.firstOrNull {
                it.uiData.classicTemplate?.actionDeepLink == ActionDeepLink.CREATE_NUTRITION_PATHWAY && it.status != ActionRecommendationStatus.COMPLETE
            }?.let {
                updateRecommendationStatus(it.urn.urn, ActionRecommendationStatus.COMPLETE, it.userUrn.urn).subscribeBy(onError = {})
            }
        }
    }

    /**
     * Containment rather than equality: the content urn only has to include the coach uuid
     * somewhere in it.
     */
    override fun completeScheduleConsultationRecommendation(coachUuid: String) {
        cachedRecs?.let {
            it.firstOrNull {
                val rec = it.uiData.classicTemplate
                (rec?.actionDeepLink == ActionDeepLink.SCHEDULED_CONSULTATION &&
                        rec.contentUrn?.urn?.contains(coachUuid) == true) && (it.status != ActionRecommendationStatus.COMPLETE)
            }?.let {
                updateRecommendationStatus(it.urn.urn, ActionRecommendationStatus.COMPLETE, it.userUrn.urn).subscribeBy(onError = {})
            }
        }
    }

    override fun completeWeeklyGoalRecommendation(metric: Metric) {
        cachedRecs?.let {
            it.firstOrNull {
                val rec = it.uiData.classicTemplate
                (rec?.actionDeepLink == ActionDeepLink.CREATE_WEEKLY_GOAL && rec.contentUrn?.urn == metric.urn) &&
                        (it.status != ActionRecommendationStatus.COMPLETE)
            }?.let {
                updateRecommendationStatus(it.urn.urn, ActionRecommendationStatus.COMPLETE, it.userUrn.urn).subscribeBy(onError = {})
            }
        }
    }
}
