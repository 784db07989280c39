package com.fentevia.client.manager

import com.fentevia.client.model.BehaviorMetricGroupHydrated
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerBehaviorMetricGroup
import com.fentevia.client.model.UniqueResourceName
import io.reactivex.Observable

interface BehaviorMetricGroupManager {
        
    /**
    * Returns an Observable that emits a Result with a list of hydrated BehaviorMetricGroups
    */
    val hydratedBehaviorMetricGroups: Observable<Result<List<BehaviorMetricGroupHydrated>>>

    /**
     * Returns an Observable that emits a Result of type BehaviorMetricGroupHydrated for the urn provided
     */
    fun getHydratedBehaviorMetricGroup(urn: UniqueResourceName): Observable<Result<BehaviorMetricGroupHydrated>>

    /**
     * Server groups without hydration, wrapped in the same Result type as the hydrated list above.
     */
    val behaviorMetricGroups: Observable<Result<List<ServerBehaviorMetricGroup>>>
}
