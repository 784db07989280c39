/*
 * Holds edit state for one existing goal: it copies the goal into an editable LocalGoal at
 * construction, follows a program-length stream, and passes update and delete requests to
 * delegates. Each request sets an in-flight flag and notifies the listener. Its callback then
 * records the outcome, clears the flag, notifies again and sets the outcome back to null. So the
 * listener has to read the success flags during that viewModelChanged call. Call dispose to end
 * the stream subscription.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.global.VLog
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.LocalDate

class GoalEditViewModel2(
    val goal: Goal2,
    private val dateOfChange: LocalDate?,
    programLength: Observable<Result<Int>>,
    private val updateDelegate: GoalUpdateDelegate2,
    private val deleteDelegate: GoalDeleteDelegate2
) {

    private val disposable: Disposable

    var localGoal: LocalGoal

    /**
     * Latest value from the program-length stream, after toOptional; stays null until the first
     * emission.
     */
    var programTimeLength: Int? = null

    var isMakingUpdateGoalNetworkRequest: Boolean = false
        private set

    var isMakingDeleteGoalNetworkRequest: Boolean = false
        private set

    /**
     * Gates updateGoal; init sets it to true.
     */
    var isValid = false

    /**
     * Non-null only during the notification after an update: true when the delegate returned a
     * goal, false when it returned null.
     */
    var isSuccessfulUpdateGoalNetworkRequest: Boolean? = null
        private set

    var isSuccessfulDeleteGoalNetworkRequest: Boolean? = null
        private set

    private var changeListener: GoalChangeListener? = null

    fun deleteGoal() {
        isMakingDeleteGoalNetworkRequest = true
        changeListener?.viewModelChanged()
        deleteDelegate.deleteGoal(goal, dateOfChange, EDIT_SCREEN_TAG) { isSuccess ->
            isSuccessfulDeleteGoalNetworkRequest = isSuccess
            isMakingDeleteGoalNetworkRequest = false
            changeListener?.viewModelChanged()
            // Cleared so a later, unrelated viewModelChanged call does not see this delete's
            // outcome again.
            isSuccessfulDeleteGoalNetworkRequest = null
        }

    }

    interface GoalChangeListener {
        fun viewModelChanged()
    }

    fun setGoalChangeListener(changeListener: GoalChangeListener) {
        this.changeListener = changeListener
    }

    init {
        isValid = true

        // The subscription starts before any listener can be set. An emission delivered during
        // construction updates programTimeLength but notifies no one.
        disposable = programLength
            .subscribeBy(
                onError = { VLog.error(LOG_TAG, it.message, it) },
                onNext = { programLength ->
                    programTimeLength = programLength.toOptional()
                    changeListener?.viewModelChanged();
                }
            )

        // Only goals that are not local can be edited here; a local goal makes construction fail.
        if (goal.isLocal) {
            throw IllegalArgumentException("$LOG_TAG GoalEdit started without a goal resource")
        } else {
            // Working copy with the same template and amounts; updateGoal sends it together with
            // the original goal.
            localGoal = LocalGoal(
                goal.goalTemplate,
                GoalAmountLocal(goal.startingAmount.value, goal.goalTemplate.metric),
                GoalAmountLocal(goal.targetAmount.value, goal.goalTemplate.metric)
            )
        }
    }

    fun updateGoal() {
        if (isValid) {
            isMakingUpdateGoalNetworkRequest = true
            changeListener?.viewModelChanged()
            updateDelegate.updateGoal(goal, localGoal, dateOfChange, EDIT_SCREEN_TAG) { goal ->
                isSuccessfulUpdateGoalNetworkRequest = goal != null
                isMakingUpdateGoalNetworkRequest = false
                changeListener?.viewModelChanged()
                isSuccessfulUpdateGoalNetworkRequest = null
            }
        } else {
            // Even without a request, the listener is notified so the screen can redraw.
            changeListener?.viewModelChanged()
        }
    }

    fun dispose() {
        disposable.dispose()
    }

    companion object {

        private val LOG_TAG = GoalEditViewModel2::class.java.simpleName
        private const val EDIT_SCREEN_TAG = "vida2_client_goal_edit"
    }
}
