/*
 * Maps a query-data Result to its habit actions object with HabitActionsDataMapper; the output
 * type is exactly what HabitActionsResultFlatMapper accepts.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitActionsQuery

class HabitActionsResultMapper :
        (Result<GetHabitActionsQuery.Data>) -> Result<GetHabitActionsQuery.HabitActions> {
    override fun invoke(result: Result<GetHabitActionsQuery.Data>): Result<GetHabitActionsQuery.HabitActions> {
        return result.map(HabitActionsDataMapper())
    }
}
