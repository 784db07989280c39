/*
 * Reduces a (DateRange, Result) pair to its Result and discards the range that result belonged to.
 */
package com.fentevia.client.behavior_home.manager

import com.fentevia.client.model.Result
import kotlin.Pair
import kotlin.Unit

private object InitialNetworkResultSelector : (Pair<ThoughtLogManagerImp.DateRange, Result<Unit>>) -> Result<Unit> {
    override fun invoke(it: Pair<ThoughtLogManagerImp.DateRange, Result<Unit>>): Result<Unit> {
        return it.second
    }
}
