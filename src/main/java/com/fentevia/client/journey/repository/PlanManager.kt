/*
 * Gives a stream of plan buckets and looks up the bucket for one plan within a team's urn.
 */
package com.fentevia.client.journey.repository

import com.fentevia.client.journey.model.Plan
import com.fentevia.client.journey.model.PlanBucket
import com.fentevia.client.model.Result
import io.reactivex.Observable

interface PlanManager {
    val planList: Observable<List<PlanBucket>>
    fun getPlanBucket(plan: Plan, teamUrn: String): Observable<Result<PlanBucket>>
}
