/*
 * Takes the updated habit action fragment out of the update-habit-action mutation response and
 * wraps it in a ServerHabitAction.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.habits.UpdateHabitActionMutation

class UpdateHabitActionDataMapper : Function1<UpdateHabitActionMutation.Data, ServerHabitAction> {

    override fun invoke(data: UpdateHabitActionMutation.Data): ServerHabitAction {
        return ServerHabitAction(data.habits().updateHabitAction().fragments().habitActionFragment())
    }

}
