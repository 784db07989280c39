/*
 * Builds ServerHabitLog objects from log fragments, passing the list factory to Result.from as a
 * deferred function rather than calling it.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFakeLogFragment

class ServerHabitLogFlatMapper : (List<HabitInstanceFakeLogFragment>) -> Result<List<ServerHabitLog>> {
    override fun invoke(it: List<HabitInstanceFakeLogFragment>) =
            Result.from(ServerHabitLogListFactory(it))
}
