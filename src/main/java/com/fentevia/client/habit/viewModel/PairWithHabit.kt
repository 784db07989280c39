/*
 * Pairs an emitted list of habit actions with the habit given at construction, for use as a
 * mapping step.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.HabitAction

internal class PairWithHabit(private val currentHabit: DisplayHabitImp) :
    Function1<List<HabitAction>, Pair<List<HabitAction>, DisplayHabitImp>> {
    override fun invoke(it: List<HabitAction>): Pair<List<HabitAction>, DisplayHabitImp> {
        return Pair(it, currentHabit)
    }

}
