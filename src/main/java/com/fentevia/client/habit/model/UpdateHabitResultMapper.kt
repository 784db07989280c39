/*
 * Maps a Result of update mutation data to a Result of a habit instance fragment with
 * UpdateHabitDataFragmentMapper; the output can feed HabitInstanceFragmentResultMapper to reach a
 * summary.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFragment
import com.fentevia.midtier_android.midTierOperations.habits.UpdateHabitInstanceMutation

class UpdateHabitResultMapper :
        (Result<UpdateHabitInstanceMutation.Data>) -> Result<HabitInstanceFragment> {
    override fun invoke(result: Result<UpdateHabitInstanceMutation.Data>): Result<HabitInstanceFragment> {
        return result.map(UpdateHabitDataFragmentMapper())
    }
}
