/*
 * Defines the contract between the goal overview screen and its presenter: the presenter receives
 * the user's taps, and the view renders the goal, its optional goal, their action metrics and the
 * screen state, and builds the floating action menu.
 */
package com.fentevia.client.goals.view

import com.fentevia.client.basecontract.BasePresenter
import com.fentevia.client.basecontract.BaseView
import com.fentevia.client.goals.model.Goal2
import com.fentevia.client.goals.model.GoalActionMetric
import com.fentevia.client.goals.model.GoalActionTemplate
import com.fentevia.client.goals.model.GoalOptional
import com.fentevia.client.goals.model.ScreenState

interface GoalOverviewMVP{

    interface Presenter : BasePresenter{
        fun contactCoachClicked()
        fun editGoalClicked()
        fun fabSelected(goalActionTemplate: GoalActionTemplate)
        fun actionClicked(goalActionMetric: GoalActionMetric)
        fun setProgramGoalClicked()
    }

    interface View : BaseView<GoalOverviewMVP.Presenter>{
        /**
         * The goal and its metric list may be null, while the optional goal and its metric list
         * may not.
         */
        fun start(goal: Goal2?, goalOptional: GoalOptional,
                  goalActionMetrics: List<GoalActionMetric>?,
                  goalOptionalActionMetrics: List<GoalActionMetric>,
                  screenState: ScreenState
        )
        /**
         * Called once for each action template that gets a button; showFam then shows the menu
         * holding them.
         */
        fun addFab(goalActionTemplate: GoalActionTemplate)
        fun showFam()
    }
}
