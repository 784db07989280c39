/*
 * Builds plan buckets by reading the stored plan lists and pairing each plan with its team and
 * coach when it names a team. planList drives the flow: every list that storage emits is turned
 * into one stream per plan, and these are merged into one list of buckets. Plans without a team
 * URI become buckets with no team lookup.
 */
package com.fentevia.client.journey.repository

import com.fentevia.client.extensions.observeOnce
import com.fentevia.client.global.VLog
import com.fentevia.client.journey.model.Plan
import com.fentevia.client.journey.model.PlanBucket
import com.fentevia.client.model.Result
import com.fentevia.client.teams.Team
import com.fentevia.client.teams.TeamsManager

import io.reactivex.Observable

import javax.inject.Inject

class PlanManagerImp @Inject constructor(private val storage: PlanStorageManager, private val teamManager: TeamsManager) : PlanManager {

    override fun getPlanBucket(plan: Plan, teamUrn: String): Observable<Result<PlanBucket>> {
        // The team lookup's Result is mapped into a Result that wraps the plan together with the
        // team.
        return teamManager.getTeamWithCoach(teamUrn).map { it.map { PlanBucket(plan, it) } }
    }

    override val planList: Observable<List<PlanBucket>> get() {
        return storage.getPlanList()
                .flatMap {
                    val bucketList = it.map {
                        val teamUrn = it.teamUri
                        // The stored team URI is converted with Team.toUrn before the lookup.
                        if (teamUrn != null) getPlanBucket(it, Team.toUrn(teamUrn)).observeOnce()

                        else Result.successObserved(PlanBucket(it))
                    }
                    // Emits only after every bucket stream has emitted once. An empty plan list
                    // gives no sources, so an empty list is emitted directly for it.
                    if (bucketList.isEmpty()) return@flatMap Observable.just(emptyList<PlanBucket>())
                    // flatMap does not cancel earlier inner streams, so combined lists can appear
                    // for both the cached and the fetched plan lists.
                    Observable.combineLatest(bucketList) {buckets ->
                        buckets.map { it as Result<PlanBucket> }.flatMap {
                            // Failures are logged; whatever value the result still holds is kept
                            if (it.isFail) {
                                logError(it.failureOrThrow)
                            }
                            // Plans whose result holds no value are dropped. For example, with
                            // three plans where one lookup fails with no value, a list of two
                            // buckets is emitted.
                            val it = it.toOptional()
                            if (it != null) return@flatMap listOf(it)

                            return@flatMap emptyList<PlanBucket>()
                        }
                    }
                }
    }

    private fun logError(it: Throwable) {
        VLog.e(LOG_TAG, "Stream Error :$it", it)
    }

    companion object {
        /**
         * simpleName can be null, so the tag is nullable.
         */
        val LOG_TAG: String? = PlanManagerImp::class.simpleName
    }
}
