/*
 * The presenter registers itself with its view at construction, gives the view model's template
 * list to the view on start, and passes a tapped template to the delegate.
 */
package com.fentevia.client.goals.view

import com.fentevia.client.goals.model.ChooseGoalTemplateViewModel
import com.fentevia.client.goals.model.GoalTemplate

class ChooseGoalTemplatePresenter(
    private val view: ChooseGoalTemplateMVP.View,
    private val viewModel: ChooseGoalTemplateViewModel,
    private val showGoalCreateDelegate: ChooseGoalTemplatePresenter.ShowGoalCreateDelegate
): ChooseGoalTemplateMVP.Presenter {

    /**
     * Registering here lets the fragment find the presenter initialized when its view is created.
     */
    init {
        view.setPresenter(this)
    }

    override fun goalTemplateClicked(goalTemplate: GoalTemplate) {
        showGoalCreateDelegate.showGoalCreate(goalTemplate)
    }

    override fun start() {
        view.start(viewModel.goalTemplateList)
    }

    override fun stop() {

    }

    interface ShowGoalCreateDelegate {
        fun showGoalCreate(goalTemplate: GoalTemplate)
    }

}
