/*
 * Applies HabitInstanceLogsMapper inside a Result, so a wrapped logs query response becomes a
 * wrapped list of log fragments.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFakeLogFragment
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitInstanceLogsCompleteQuery

class HabitInstanceLogsResultMapper : (Result<GetHabitInstanceLogsCompleteQuery.Data>) -> Result<List<HabitInstanceFakeLogFragment>> {
    override fun invoke(result: Result<GetHabitInstanceLogsCompleteQuery.Data>) =
            result.map(HabitInstanceLogsMapper())
}
