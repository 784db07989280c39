/*
 * Converts a Result holding the remove-habit-action response into Result<Unit> by mapping its
 * value through RemoveHabitActionDataMapper, which discards the payload.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.habits.RemoveHabitActionMutation

class RemoveHabitActionResultMapper :
    Function1<Result<RemoveHabitActionMutation.Data>, Result<Unit>> {

    override fun invoke(result: Result<RemoveHabitActionMutation.Data>): Result<Unit> {
        return result.map(RemoveHabitActionDataMapper())
    }
}
