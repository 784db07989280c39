/*
 * Turns a remove-habit-action mutation response into Unit, so a caller learns only whether the
 * removal succeeded.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.habits.RemoveHabitActionMutation

class RemoveHabitActionDataMapper : Function1<RemoveHabitActionMutation.Data, Unit> {
    override fun invoke(data: RemoveHabitActionMutation.Data) {
        // Nothing from the response is kept
        return
    }
}
