/*
 * Drives the goal edit screen: it pushes the current goal to the view, turns user input into a new
 * local goal and a validity flag on the view model, and sends update and delete requests through
 * the view model. The constructor registers this presenter with both the view and the view model,
 * so it must exist before either calls back. After a request finishes, viewModelChanged reflects
 * progress and results in the view, and a successful update or delete hands control to the
 * overview delegate. stop disposes the view model.
 */
package com.fentevia.client.goals.view

import com.fentevia.client.goals.model.GoalAmountLocal
import com.fentevia.client.goals.model.GoalEditViewModel2
import com.fentevia.client.goals.model.LocalGoal
import com.fentevia.client.metrics.model.PrecisionConfig
import java.math.BigDecimal

class GoalEditPresenter2 constructor(private val view: GoalEditMVP2.View,
                                     private val viewModel: GoalEditViewModel2,
                                     private val showGoalOverviewDelegate: ShowGoalOverviewDelegate)
    : GoalEditMVP2.Presenter {

    init {
        view.setPresenter(this)
        viewModel.setGoalChangeListener(this)
    }

    override fun start() {
        val goalDto = viewModel.goal
        view.showTitleAndDescriptionText(goalDto)

        // The text input starts from the local goal's target amount, while the footer below uses
        // the stored goal's target amount.
        view.showEditGoalTextInput(viewModel.localGoal.targetAmount.value.toString(), goalDto)
        view.showProgramTimeFrame(viewModel.programTimeLength)
        view.updateFooterCommitmentMessage(viewModel.goal.goalDehydrated.targetAmount.toString(),
                viewModel.goal.metric.getFormattedDisplayUnits(
                        BigDecimal.valueOf(viewModel.goal.goalDehydrated.targetAmount), PrecisionConfig.NONE))

        view.showUpdateButton()
        view.showDeleteButton()
    }

    override fun viewModelChanged() {
        // Update the progress dialog to reflect the state of the network requests
        when {
            viewModel.isMakingUpdateGoalNetworkRequest -> {
                view.turnOnUpdatingGoalProgressDialog()
            }
            viewModel.isMakingDeleteGoalNetworkRequest -> {
                view.turnOnDeletingGoalProgressDialog()
            }
            else -> {
                view.turnOffProgressDialog()
            }
        }

        // Show the update/delete result of the last network request that completed
        viewModel.isSuccessfulUpdateGoalNetworkRequest?.let { isSuccessful ->
            view.showUpdateGoalResult(isSuccessful)
            // Both result blocks run on the same change, so a set update result and a set delete
            // result are each shown.
            if (isSuccessful) showGoalOverviewDelegate.showGoalOverviewScreen()
        }
        viewModel.isSuccessfulDeleteGoalNetworkRequest?.let { isSuccessful ->
            view.showDeleteGoalResult(isSuccessful)
            if (isSuccessful) showGoalOverviewDelegate.showGoalOverviewScreen()
        }

        // If user edits and gives invalid entry, we need show error
        if(!viewModel.isValid) {
            view.showUpdateGoalResult(false)
        }
    }

    override fun deleteGoalClicked() {
        view.showDeleteGoalConfirmationDialog()
    }

    override fun deleteGoalDialogYesClicked() {
        viewModel.deleteGoal()
    }

    override fun updateGoalClicked() {
        viewModel.updateGoal()
    }

    override fun setUpdatedTargetGoalAmount(newAmount: String?) {
        // The input is parsed as a Double; for "12.5" a new LocalGoal with target 12.5 replaces
        // the old one and the footer shows "12.5"; for null, "" or "abc" the local goal and footer
        // stay unchanged.
        val amount = newAmount?.toDoubleOrNull()?.also { newTargetGoalAmount ->
            viewModel.localGoal = LocalGoal(viewModel.goal.goalTemplate, viewModel.goal.startingAmount,
                GoalAmountLocal(newTargetGoalAmount, viewModel.goal.goalTemplate.metric))
            view.updateFooterCommitmentMessage(newTargetGoalAmount.toString(),
                viewModel.goal.metric.getFormattedDisplayUnits(BigDecimal.valueOf(newTargetGoalAmount), PrecisionConfig.NONE))
        }

        // Unparseable input is always invalid; a parsed amount is valid only if the goal template
        // accepts it.
        viewModel.isValid= (amount != null && viewModel.goal.goalTemplate.isValidAmount(amount))

        // The first argument is true when the entry is invalid, and the raw text is passed through
        // unchanged.
        view.updateGoalTargetValue(!viewModel.isValid, newAmount, viewModel.goal)
    }

    override fun stop() {
        viewModel.dispose()
    }


}
