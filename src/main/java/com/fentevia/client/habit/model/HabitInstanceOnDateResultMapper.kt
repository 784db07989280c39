package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitInstanceOnDateQuery

/**
 * Maps a [Result] holding a [GetHabitInstanceOnDateQuery.Data] representing a [Habit] to a [HabitSummary].
 */
class HabitInstanceOnDateResultMapper :
    Function1<Result<GetHabitInstanceOnDateQuery.Data>, Result<HabitSummaryImp>> {
    override fun invoke(dataResult: Result<GetHabitInstanceOnDateQuery.Data>): Result<HabitSummaryImp> {
        // Creates a fresh HabitInstanceSummaryMapper per call and applies it through Result.map to
        // the query data.
        return dataResult.map(HabitInstanceSummaryMapper())
    }
}
