/*
 * Describes a program by its display fields, an optional goal history and a type. taskDataSet
 * returns the program's tracked metric histories.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.goals.model.GoalHistory
import com.fentevia.client.model.Image
import com.fentevia.client.model.Name

interface UnitProgram {
    val description: String?
    val icon: Image?
    val name: Name
    val goalHistory: GoalHistory?
    val type: ProgramType
    fun taskDataSet(): List<TrackedMetricHistory>
}
