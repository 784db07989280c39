/*
 * Converts Result<HabitInstanceLogFragment> into Result<ServerHabitLog> by mapping its value
 * through UpdateHabitLogFragmentMapper.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceLogFragment

class UpdateHabitLogFragmentResultMapper :
    Function1<Result<HabitInstanceLogFragment>, Result<ServerHabitLog>> {

    override fun invoke(result: Result<HabitInstanceLogFragment>): Result<ServerHabitLog> {
        return result.map(UpdateHabitLogFragmentMapper())
    }
}
