/*
 * Converts habit actions into a Result of server habit actions by passing Result.from a
 * HabitActionsMapper, which maps only when it is invoked.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitActionsQuery

class HabitActionsFlatMapper : (GetHabitActionsQuery.HabitActions) -> Result<List<ServerHabitAction>> {
    override fun invoke(it: GetHabitActionsQuery.HabitActions): Result<List<ServerHabitAction>> {
        return Result.from(HabitActionsMapper(it))
    }
}
