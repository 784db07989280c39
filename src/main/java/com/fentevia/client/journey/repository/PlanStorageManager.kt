/*
 * Supplies the stored plans as a stream of plan lists.
 */
package com.fentevia.client.journey.repository

import com.fentevia.client.journey.model.Plan

import io.reactivex.Observable

interface PlanStorageManager {

    fun getPlanList(): Observable<List<Plan>>

}
