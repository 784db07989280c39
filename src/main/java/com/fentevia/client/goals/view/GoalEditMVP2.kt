/*
 * MVP contract for the goal edit screen. The view shows the goal's details, an editable target,
 * delete and update buttons, a confirmation dialog, progress dialogs and results. The presenter
 * reacts to those taps and to changes in the view model.
 */
package com.fentevia.client.goals.view

import com.fentevia.client.basecontract.BasePresenter
import com.fentevia.client.basecontract.BaseView
import com.fentevia.client.goals.model.Goal2
import com.fentevia.client.goals.model.GoalEditViewModel2

interface GoalEditMVP2 {

    interface View : BaseView<Presenter> {
        fun showTitleAndDescriptionText(goal: Goal2)

        fun showEditGoalTextInput(value: String, goal: Goal2)

        fun updateGoalTargetValue(hasError: Boolean, value: String?, goal: Goal2)

        fun showDeleteButton()

        fun showUpdateButton()

        fun showProgramTimeFrame(timeFrame: Int?)

        fun updateFooterCommitmentMessage(value: String, units: String)

        fun showDeleteGoalConfirmationDialog()

        fun getDeleteSuccessMessage(): String

        fun showDeleteGoalResult(isSuccess: Boolean)

        fun showUpdateGoalResult(isSuccess: Boolean)

        fun turnOnDeletingGoalProgressDialog()

        fun turnOnUpdatingGoalProgressDialog()

        fun turnOffProgressDialog()
    }

    /**
     * Because it extends the view model's change listener, every presenter also receives the view
     * model's change notifications.
     */
    interface Presenter : BasePresenter, GoalEditViewModel2.GoalChangeListener {
        fun updateGoalClicked()

        fun deleteGoalClicked()

        /**
         * Separate from deleteGoalClicked, so that a delete can wait for the user to confirm in
         * the dialog from showDeleteGoalConfirmationDialog.
         */
        fun deleteGoalDialogYesClicked()

        fun setUpdatedTargetGoalAmount(newAmount: String?)
    }
}
