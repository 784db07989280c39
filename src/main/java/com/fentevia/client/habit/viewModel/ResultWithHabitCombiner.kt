/*
 * Combines a result holding habit actions with a habit, mapping the result through PairWithHabit
 * so its value becomes an (actions, habit) pair.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.HabitAction
import com.fentevia.client.model.Result
import io.reactivex.functions.BiFunction

class ResultWithHabitCombiner<T1, T2, R> :
    BiFunction<Result<List<HabitAction>>, DisplayHabitImp, Result<Pair<List<HabitAction>, DisplayHabitImp>>> {
    override fun apply(t: Result<List<HabitAction>>, u: DisplayHabitImp): Result<Pair<List<HabitAction>, DisplayHabitImp>> {
        return t.map(PairWithHabit(u))
    }

}
