/*
 * Contract for loading a behavior metric group's history and goal data for a date, each returned
 * as an RxJava Observable of Result-wrapped payloads whose types are nested in
 * BehaviorHomeManagerImp.
 */
package com.fentevia.client.behavior_home.manager

import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceName
import io.reactivex.Observable
import org.joda.time.LocalDate

interface BehaviorHomeManager {
    fun getBehaviorHomeMetricHistoryData(behaviorMetricGroupUrn: UniqueResourceName, date: LocalDate): Observable<Result<BehaviorHomeManagerImp.BehaviorHomeMetricHistoryHolderModelsData>>
    fun getBehaviorHomeMetricGoalData(behaviorMetricGroupUrn: UniqueResourceName, date: LocalDate): Observable<Result<BehaviorHomeManagerImp.BehaviorHomeMetricGoalData>>
}
