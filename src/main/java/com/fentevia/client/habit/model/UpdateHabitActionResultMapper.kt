/*
 * Converts a Result holding the update-habit-action response into Result<ServerHabitAction> by
 * mapping its value through UpdateHabitActionDataMapper.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.habits.UpdateHabitActionMutation

class UpdateHabitActionResultMapper :
    Function1<Result<UpdateHabitActionMutation.Data>, Result<ServerHabitAction>> {

    override fun invoke(result: Result<UpdateHabitActionMutation.Data>): Result<ServerHabitAction> {
        // A new data mapper is built on each call.
        return result.map(UpdateHabitActionDataMapper())
    }
}
