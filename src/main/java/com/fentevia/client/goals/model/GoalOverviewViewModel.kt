/*
 * Groups a nullable goal with its optional wrapper and action templates.
 */
package com.fentevia.client.goals.model

data class GoalOverviewViewModel(
    val goal: Goal2?,
    val goalOptional: GoalOptional,
    val goalActionTemplateList: List<GoalActionTemplate>
)
