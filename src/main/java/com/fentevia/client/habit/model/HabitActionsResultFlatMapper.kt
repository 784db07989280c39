/*
 * Chains a habit actions Result into a Result of server habit actions through flatMap with a fresh
 * HabitActionsFlatMapper, so that mapper's Result becomes the outcome.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitActionsQuery

class HabitActionsResultFlatMapper :
        (Result<GetHabitActionsQuery.HabitActions>) -> Result<List<ServerHabitAction>> {
    override fun invoke(it: Result<GetHabitActionsQuery.HabitActions>): Result<List<ServerHabitAction>> {
        return it.flatMap(HabitActionsFlatMapper())
    }
}
