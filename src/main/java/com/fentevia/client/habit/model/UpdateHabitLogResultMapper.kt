/*
 * Narrows a Result holding the update-habit-instance-log response down to a Result of its log
 * fragment through UpdateHabitLogDataMapper, and the output type matches what
 * UpdateHabitLogFragmentResultMapper takes.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceLogFragment
import com.fentevia.midtier_android.midTierOperations.habits.UpdateHabitInstanceLogMutation

class UpdateHabitLogResultMapper :
    Function1<Result<UpdateHabitInstanceLogMutation.Data>, Result<HabitInstanceLogFragment>> {

    override fun invoke(result: Result<UpdateHabitInstanceLogMutation.Data>): Result<HabitInstanceLogFragment> {
        return result.map(UpdateHabitLogDataMapper())
    }
}
