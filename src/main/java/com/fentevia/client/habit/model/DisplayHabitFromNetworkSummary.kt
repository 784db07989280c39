/*
 * Turns a habit summary from the network path into its display habit by returning the summary's
 * habit unchanged.
 */
package com.fentevia.client.habit.model

internal object DisplayHabitFromNetworkSummary :
    Function1<HabitSummaryImp, DisplayHabitImp> {
    override fun invoke(habitSummary: HabitSummaryImp): DisplayHabitImp {
        return habitSummary.habit
    }
}
