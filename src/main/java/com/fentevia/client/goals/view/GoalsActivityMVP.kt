/*
 * Defines the contract for the goals activity, which hosts the goal screens and switches between
 * them. Its presenter implements every navigation delegate of the child presenters, so one object
 * can be passed to each of them, and it handles deep links. Its view shows each screen from a view
 * model, shows progress and errors, and finishes the activity after a deep link or to open chat.
 */
package com.fentevia.client.goals.view

import com.fentevia.client.basecontract.BasePresenter
import com.fentevia.client.basecontract.BaseView
import com.fentevia.client.goals.model.ChooseGoalTemplateViewModel
import com.fentevia.client.goals.model.GoalAddActionMetricTemplateChoiceViewModel
import com.fentevia.client.goals.model.GoalAddActionMetricTemplateViewModel
import com.fentevia.client.goals.model.GoalCreateViewModel2
import com.fentevia.client.goals.model.GoalEditActionMetricTemplateViewModel
import com.fentevia.client.goals.model.GoalEditViewModel2
import com.fentevia.client.goals.model.GoalOverviewViewModel
import com.fentevia.client.goals.model.ScreenState

interface GoalsActivityMVP {

    /**
     * Because of these supertypes, the activity presenter can be handed to GoalEditPresenter2 as
     * its ShowGoalOverviewDelegate and to GoalOverviewPresenter as each of its delegates.
     */
    interface Presenter : BasePresenter, ShowGoalOverviewDelegate,
        DeepLinkDelegate,
        GoalOverviewPresenter.EditActionClickDelegate,
        GoalOverviewPresenter.AddActionPageDelegate,
        GoalOverviewPresenter.EditGoalClickDelegate,
        GoalOverviewPresenter.AddProgramGoalDelegate,
        GoalOverviewPresenter.ContactCoachDelegate,
        ChooseGoalTemplatePresenter.ShowGoalCreateDelegate,
        GoalAddActionMetricTemplateChoicePresenter.ShowAddActionMetricTemplateDelegate,
        GoalOverviewPresenter.ShowChatDelegate

    interface View : BaseView<Presenter> {
        /**
         * The view model may be null here, unlike the view models taken by the other screen
         * methods.
         */
        fun showGoalOverviewScreen(goalOverviewViewModel: GoalOverviewViewModel?, goalScreenState: ScreenState)
        fun showGoalEditScreen(goalEditViewModel: GoalEditViewModel2)
        fun showEditActionScreen(viewModel: GoalEditActionMetricTemplateViewModel)
        fun showAddActionMetricTemplateScreen(viewModel: GoalAddActionMetricTemplateViewModel)
        fun showChooseActionMetricTemplateScreen(viewModel: GoalAddActionMetricTemplateChoiceViewModel)
        fun showGoalCreateScreen(goalCreateViewModel: GoalCreateViewModel2)
        fun showErrorScreen()
        fun showProgress()
        fun hideProgress()
        fun showChooseGoalTemplateScreen(chooseGoalTemplateViewModel: ChooseGoalTemplateViewModel)
        fun finishActivityAndShowChat()
        /**
         * The three deep link methods let the presenter ask whether the activity came from a deep
         * link, deal with a goal that already exists, and close the activity with the outcome.
         */
        fun handleExistingGoalFromDeepLink()
        fun finishActivityFromDeepLink(isSuccessful: Boolean)
        fun isLaunchedFromDeepLink(): Boolean
    }
}
