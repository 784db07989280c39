/*
 * Presenter for creating a goal from a template. It parses the typed start and target amounts into
 * the view model, draws the form on start and redraws it whenever the view model reports a change.
 * Saving builds a local goal from the template and both amounts. The change callback later reports
 * progress and the outcome, and on success it opens the goal overview. start must run before any
 * change is reported, because start registers this presenter as the view model's listener.
 */
package com.fentevia.client.goals.view

import com.fentevia.client.goals.model.GoalAmountLocal
import com.fentevia.client.goals.model.GoalCreateViewModel2
import com.fentevia.client.goals.model.LocalGoal
import com.fentevia.client.metrics.model.PrecisionConfig
import java.math.BigDecimal

class GoalCreatePresenter2(private val view: GoalCreateMvp2.View,
                           private val viewModel: GoalCreateViewModel2,
                           private val showGoalOverviewDelegate: ShowGoalOverviewDelegate): GoalCreateMvp2.Presenter, GoalCreateViewModel2.GoalChangeListener {
    init {
        view.setPresenter(this)
    }

    override fun stop() {
        viewModel.dispose()
    }

    override fun saveGoalClicked() {
        // Both amounts must have parsed and neither may be flagged as an error; otherwise only a
        // toast is shown and nothing is saved.
        if (viewModel.newStartAmount == null || viewModel.newTargetAmount == null
                || viewModel.isStartAmountError || viewModel.isTargetAmountError) {
            view.showFailureToast()
        } else {
            val newGoal = LocalGoal(
                    viewModel.goalTemplate,
                    GoalAmountLocal(viewModel.newStartAmount!!, viewModel.goalTemplate.metric),
                    GoalAmountLocal(viewModel.newTargetAmount!!, viewModel.goalTemplate.metric))
            // No result is handled here, because progress and success are read from the view model
            // in viewModelChanged.
            viewModel.save(newGoal)
        }
    }

    override fun start() {
        view.showTitleAndSubtitle(viewModel.goalTemplate)
        view.showCurrentStartTextInputLayout(viewModel.goalTemplate)
        view.showTargetTextInputLayout(viewModel.goalTemplate)
        view.showProgramTimeFrame(viewModel.programTimeLength)
        // Before a target is typed, the footer shows "--" and the units are formatted for zero.
        view.updateFooterCommitmentMessage(viewModel.newTargetAmount?.toString() ?: "--",
                viewModel.goalTemplate.metric.getFormattedDisplayUnits(BigDecimal.valueOf(viewModel.newTargetAmount ?: 0.0), PrecisionConfig.NONE))
        view.showSaveButton()
        // The create button starts disabled, and viewModelChanged enables it once both amounts are
        // non-null.
        view.enableCreateGoalButton(false)
        viewModel.goalChangeListener = this
    }

    override fun viewModelChanged() {
        view.updateGoalNewValue(viewModel.isStartAmountError, viewModel.newStartAmount.toString(), viewModel.goalTemplate)
        view.updateGoalTargetValue(viewModel.isTargetAmountError, viewModel.newTargetAmount.toString(), viewModel.goalTemplate)
        view.showProgramTimeFrame(viewModel.programTimeLength)
        view.updateFooterCommitmentMessage(viewModel.newTargetAmount?.toString() ?: "--",
                viewModel.goalTemplate.metric.getFormattedDisplayUnits(BigDecimal.valueOf(viewModel.newTargetAmount?.toDouble() ?: 0.0), PrecisionConfig.NONE))

        // The progress dialog is updated only once isSaving has a value.
        viewModel.isSaving?.let {
            view.showProgressDialog(it)
        }
        view.enableCreateGoalButton(viewModel.newStartAmount != null && viewModel.newTargetAmount != null)
        // The result appears only when both isSaving and isSuccess are set; success also opens the
        // goal overview, while failure only shows the result.
        viewModel.isSaving?.let {
            viewModel.isSuccess?.let {
                view.showCreateGoalResult(it, viewModel.goalTemplate.title)
                if (it) {
                    showGoalOverviewDelegate.showGoalOverviewScreen()
                }
            }

        }
    }

    override fun setCurrentGoalAmount(newAmount: String?) {
        // "12.5" becomes 12.5, but null or non-numeric text such as "12a" becomes null, which
        // keeps the create button disabled and makes save show the failure toast.
        val number = newAmount?.toDoubleOrNull()
        viewModel.newStartAmount = number
    }

    override fun setTargetGoalAmount(targetAmount: String?) {
        val number = targetAmount?.toDoubleOrNull()
        viewModel.newTargetAmount = number
    }

}
