/*
 * Presents the goal overview: start hands the view model's goal data and screen state to the view,
 * then builds the floating action menu from action templates that have metric templates. Each
 * click is forwarded to one of the delegate interfaces declared at the end, so navigation is
 * handled by whoever the caller passes in.
 */
package com.fentevia.client.goals.view

import com.fentevia.client.goals.model.GoalActionMetric
import com.fentevia.client.goals.model.GoalActionTemplate
import com.fentevia.client.goals.model.GoalOverviewViewModel
import com.fentevia.client.goals.model.ScreenState

class GoalOverviewPresenter constructor(private val view: GoalOverviewMVP.View,
                                        private val viewModel: GoalOverviewViewModel,
                                        private val screenState: ScreenState,
                                        private val addActionPageDelegate: AddActionPageDelegate,
                                        private val editGoalClickDelegate : EditGoalClickDelegate,
                                        private val editActionClickDelegate : EditActionClickDelegate,
                                        private val addProgramGoalDelegate: AddProgramGoalDelegate,
                                        private val contactCoachDelegate: ContactCoachDelegate
)
    : GoalOverviewMVP.Presenter {

    init {view.setPresenter(this) }

    override fun start() {
        view.start(viewModel.goal, viewModel.goalOptional,
                viewModel.goal?.goalActionMetricList,
                viewModel.goalOptional.goalActionMetricList,
                screenState)

        // Templates with an empty metric template list get no button; with templates holding 2, 0
        // and 1 metric templates, addFab is called twice.
        viewModel.goalActionTemplateList.filter { it.goalActionMetricTemplateList.size > 0 }.forEach { view.addFab(it) }

        // The menu is shown only when at least one template got a FAB above.
        if (viewModel.goalActionTemplateList.any { it.goalActionMetricTemplateList.size > 0 })
            view.showFam()
    }

    override fun editGoalClicked() {
        // A missing goal or template counts as not sensitive, so editing goes ahead.
        val isSensitiveGoal = viewModel.goal?.goalTemplate?.isSensitive ?: false
        // For a sensitive goal the click is ignored with no feedback to the user.
        if (!isSensitiveGoal) {
            editGoalClickDelegate.editGoalButtonClicked()
        }
    }

    override fun contactCoachClicked() {
        contactCoachDelegate.onContactCoachClicked()
    }

    override fun fabSelected(goalActionTemplate: GoalActionTemplate) {
        addActionPageDelegate.onGoalActionTemplateSelected(goalActionTemplate)
    }

    override fun setProgramGoalClicked() {
        addProgramGoalDelegate.onAddProgramGoalClicked()
    }

    override fun actionClicked(goalActionMetric: GoalActionMetric) {
        editActionClickDelegate.editActionButtonClicked(goalActionMetric)
    }

    override fun stop() {
        //unused
    }

    interface AddActionPageDelegate {
        fun onGoalActionTemplateSelected(goalActionTemplate: GoalActionTemplate)
    }

    interface EditGoalClickDelegate {
        fun editGoalButtonClicked()
    }
    interface EditActionClickDelegate {
        fun editActionButtonClicked(goalActionMetric: GoalActionMetric)
    }
    interface AddProgramGoalDelegate {
        fun onAddProgramGoalClicked()
    }

    interface ContactCoachDelegate {
        fun onContactCoachClicked()
    }

    /**
     * GoalsActivityMVP.Presenter also implements this delegate, next to the others here.
     */
    interface ShowChatDelegate {
        fun showChatScreen()
    }
}
