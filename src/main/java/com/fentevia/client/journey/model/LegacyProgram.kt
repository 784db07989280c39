/*
 * Models a program built from a goal history and its tracked metric histories, with no program
 * instance attached; the goal's own metric is kept apart from the task list.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.goals.model.GoalHistory
import com.fentevia.client.model.Name

data class LegacyProgram(
    override val goalHistory: GoalHistory?,
    override val fullTaskDataSet: List<TrackedMetricHistory>
) : JourneyProgram(), UnitProgram {
    override val programInstance: DehydratedProgram? = null
    override val type = ProgramType.LEGACY
    /**
     * Falls back to "Program" when the goal history, goal, template or title is null.
     */
    override val name = Name(goalHistory?.goal?.goalTemplate?.title ?: "Program")

    /**
     * Drops entries for the goal's metric, so only the other metrics count as tasks; with no goal
     * history every entry is kept.
     */
    override fun taskDataSet(): List<TrackedMetricHistory> =
        fullTaskDataSet.filter { it.metric != goalHistory?.metric }

    /**
     * Builds a new instance that reuses the goal history and passes the full list through
     * sortTasksUsing with the given keys.
     */
    override fun newInstanceWithSortedTasks(metricKeys: List<String>): LegacyProgram {
        return LegacyProgram(goalHistory, fullTaskDataSet.sortTasksUsing(metricKeys))
    }

}
