/*
 * Chains ServerHabitLogFlatMapper onto a wrapped fragment list with flatMap, because that mapper
 * returns a Result and map would nest one inside another.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFakeLogFragment

class ServerHabitLogResultFlatMapper : (Result<List<HabitInstanceFakeLogFragment>>) -> Result<List<ServerHabitLog>> {
    override fun invoke(it: Result<List<HabitInstanceFakeLogFragment>>) =
            it.flatMap(ServerHabitLogFlatMapper())
}
