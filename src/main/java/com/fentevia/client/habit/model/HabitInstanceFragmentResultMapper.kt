/*
 * Maps a habit instance fragment Result to a habit summary Result with
 * HabitInstanceFragmentToSummaryMapper; its input type matches UpdateHabitResultMapper's output.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFragment

class HabitInstanceFragmentResultMapper :
        (Result<HabitInstanceFragment>) -> Result<HabitSummaryImp> {
    override fun invoke(result: Result<HabitInstanceFragment>): Result<HabitSummaryImp> {
        return result.map(HabitInstanceFragmentToSummaryMapper())
    }
}
