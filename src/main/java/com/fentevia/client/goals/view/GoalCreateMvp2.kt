/*
 * MVP contract for the goal creation screen. The presenter gives the view the template details,
 * the validation state of each input, saving progress and the create result, and the view reports
 * typed amounts and the save tap back.
 */
package com.fentevia.client.goals.view

import com.fentevia.client.basecontract.BasePresenter
import com.fentevia.client.basecontract.BaseView
import com.fentevia.client.goals.model.GoalTemplate

interface GoalCreateMvp2 {

    interface View : BaseView<Presenter> {
        fun showTitleAndSubtitle(goalTemplate: GoalTemplate)

        fun getSuccessMessage(goalTitle: String): String

        fun showCurrentStartTextInputLayout(goalTemplate: GoalTemplate)

        fun showTargetTextInputLayout(goalTemplate: GoalTemplate)

        fun showProgramTimeFrame(timeFrame: Int?)

        fun updateFooterCommitmentMessage(value: String, units: String)

        /**
         * hasError marks the input as invalid, and value is the text shown for the given template.
         */
        fun updateGoalNewValue(hasError: Boolean, value: String, goalTemplate: GoalTemplate)

        fun updateGoalTargetValue(hasError: Boolean, value: String, goalTemplate: GoalTemplate)

        fun showSaveButton()

        fun showProgressDialog(isSaving: Boolean)

        fun showCreateGoalResult(isSuccess: Boolean, goalTitle: String)

        fun enableCreateGoalButton(enabled: Boolean)

        fun showFailureToast()
    }

    interface Presenter : BasePresenter {
        /**
         * Amounts arrive as raw text and may be null, and the presenter parses them.
         */
        fun setCurrentGoalAmount(newAmount: String?)

        fun setTargetGoalAmount(targetAmount: String?)

        fun saveGoalClicked()
    }
}
