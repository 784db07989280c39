package com.fentevia.client.goals.view

import com.fentevia.client.goals.model.Goal2
import com.fentevia.client.goals.model.GoalActionTemplate
import com.fentevia.client.goals.model.GoalOptional
import com.fentevia.client.goals.model.ScreenState

/**
 * UI state for the goals view
 */
data class ViewModelState(
        val goalOptionalList: List<GoalOptional>,
        val actionTemplates: List<GoalActionTemplate>,
        val goalList: List<Goal2>,
        val screenState: ScreenState
)
