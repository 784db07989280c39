/*
 * Wraps a program's goal history, name, tasks and instance as a JourneyProgram whose type comes
 * from the constructor; re-sorting returns a copy instead of changing this one.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.goals.model.GoalHistory
import com.fentevia.client.model.Name

data class GeneralProgram(
    override val goalHistory: GoalHistory?,
    override val name: Name,
    override val fullTaskDataSet: List<TrackedMetricHistory>,
    override val programInstance: DehydratedProgram,
    private val programType: ProgramType
) : JourneyProgram() {
    override val type = programType

    /**
     * Drops tasks tracking the goal's metric; with no goal history every task is kept.
     */
    override fun taskDataSet(): List<TrackedMetricHistory> = fullTaskDataSet.filter {
        it.metric != goalHistory?.metric
    }

    override fun newInstanceWithSortedTasks(metricKeys: List<String>): GeneralProgram {
        return this.copy(
            fullTaskDataSet = fullTaskDataSet.sortTasksUsing(metricKeys)
        )
    }
}
