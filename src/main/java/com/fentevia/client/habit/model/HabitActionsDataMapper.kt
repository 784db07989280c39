/*
 * Extracts the habit actions object from a habit actions query response by reading its habits
 * field.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.habits.GetHabitActionsQuery

class HabitActionsDataMapper : (GetHabitActionsQuery.Data) -> GetHabitActionsQuery.HabitActions {
    override fun invoke(it: GetHabitActionsQuery.Data): GetHabitActionsQuery.HabitActions {
        return it.habits().habitActions()
    }
}
