/*
 * Turns a cached habit summary into its display habit by returning the summary's own habit object.
 */
package com.fentevia.client.habit.model

internal object DisplayHabitFromCacheSummary :
    Function1<HabitSummaryImp, DisplayHabitImp> {
    override fun invoke(habitSummary: HabitSummaryImp): DisplayHabitImp {
        return habitSummary.habit
    }
}
