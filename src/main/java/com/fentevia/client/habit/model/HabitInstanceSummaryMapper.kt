/*
 * Builds a habit summary from a habit-instance-on-date query response by reading the habit
 * instance fragment nested inside the data.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.habits.GetHabitInstanceOnDateQuery

/**
 * Maps a [GetHabitInstanceOnDateQuery.Data] representing a [Habit] to a [HabitSummary].
 */
class HabitInstanceSummaryMapper :
    Function1<GetHabitInstanceOnDateQuery.Data, HabitSummaryImp> {
    override fun invoke(data: GetHabitInstanceOnDateQuery.Data): HabitSummaryImp {
        // Only this fragment is read from the response, and it is passed straight to the summary
        // constructor.
        return HabitSummaryImp(data.habits().habitInstance().fragments().habitInstanceFragment())
    }
}
