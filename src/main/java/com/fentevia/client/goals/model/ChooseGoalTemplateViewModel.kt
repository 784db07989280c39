/*
 * Holds the goal templates offered to the user to choose from.
 */
package com.fentevia.client.goals.model

data class ChooseGoalTemplateViewModel(
    val goalTemplateList: List<GoalTemplate>
)
