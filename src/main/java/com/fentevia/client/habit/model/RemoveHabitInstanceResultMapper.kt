/*
 * Converts a Result holding the remove-habit-instance response into Result<Unit> by mapping its
 * value with RemoveHabitInstanceMapper.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.habits.RemoveHabitInstanceMutation

class RemoveHabitInstanceResultMapper :
    Function1<Result<RemoveHabitInstanceMutation.Data>, Result<Unit>> {

    /**
     * A new mapper is built on each call.
     */
    override fun invoke(result: Result<RemoveHabitInstanceMutation.Data>): Result<Unit> {
        return result.map(RemoveHabitInstanceMapper())
    }
}
