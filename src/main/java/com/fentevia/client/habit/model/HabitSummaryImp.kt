/*
 * Pairs a display habit with its logs, both built from one HabitInstanceFragment; a missing log
 * list becomes an empty list, so habitLogs is never null.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFragment

data class HabitSummaryImp (
    override val habit: DisplayHabitImp,
    override val habitLogs: List<ServerHabitLog>
) : HabitSummary {

    constructor(data: HabitInstanceFragment): this(
        habit = DisplayHabitImp(data),
        habitLogs = data.logs()?.map { ServerHabitLog(it.fragments().habitInstanceLogFragment()) } ?: listOf()
    )
}
