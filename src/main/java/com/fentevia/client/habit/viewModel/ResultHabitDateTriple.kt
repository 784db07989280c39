/*
 * Bundles a result of server habit logs with the habit and date captured at construction, so a
 * later step receives all three together.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.ServerHabitLog
import com.fentevia.client.model.Result
import org.joda.time.LocalDate

internal class ResultHabitDateTriple(
    private val habit: DisplayHabitImp,
    private val localDate: LocalDate
) :
    Function1<Result<List<ServerHabitLog>>, Triple<Result<List<ServerHabitLog>>, DisplayHabitImp, LocalDate>> {
    /**
     * The result is passed through as is, whether it holds logs or not.
     */
    override fun invoke(it: Result<List<ServerHabitLog>>): Triple<Result<List<ServerHabitLog>>, DisplayHabitImp, LocalDate> {
        return Triple(it, habit, localDate)
    }

}
