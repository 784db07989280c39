/*
 * Drives goal creation by checking start and target inputs against the template, tracking program
 * length from an observable subscribed at construction, and running saves through the delegate.
 * Each state change notifies the optional listener, which reads the public fields to redraw.
 * Callers must call dispose to end the program-length subscription.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.global.VLog
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.LocalDate

class GoalCreateViewModel2(
        val goalTemplate: GoalTemplate,
        private val dateOfChange: LocalDate?,
        programLength: Observable<Result<Int>>,
        private val saveDelegate: GoalSaveDelegate2) {

    var goalChangeListener: GoalChangeListener? = null

    enum class State {
        LOADING, ERROR, COMPLETE
    }

    interface GoalChangeListener {
        fun viewModelChanged()
    }

    /**
     * Null, or an amount the template's isValidAmount rejects, sets the error flag; the listener
     * is notified even when the value is unchanged.
     */
    var newStartAmount: Double? = null
        set(startAmountInput) {
            this.isStartAmountError = startAmountInput == null || !goalTemplate.isValidAmount(startAmountInput)
            field = startAmountInput
            if (goalChangeListener != null) {
                goalChangeListener!!.viewModelChanged()
            }
        }
    /**
     * Same validation and notification rule as the start amount.
     */
    var newTargetAmount: Double? = null
        set(targetAmountInput) {
            this.isTargetAmountError = targetAmountInput == null || !goalTemplate.isValidAmount(targetAmountInput)
            field = targetAmountInput
            if (goalChangeListener != null) {
                goalChangeListener!!.viewModelChanged()
            }
        }

    var programTimeLength: Int? = null
    var isStartAmountError: Boolean = false
    var isTargetAmountError: Boolean = false
    private val disposable: Disposable
    var isSaving: Boolean? = null
        private set
    var isSuccess: Boolean? = null
        private set

    /**
     * Subscription errors are only logged, leaving programTimeLength at its last value.
     */
    init {
        disposable = programLength.subscribeBy(
                onError = {
                    VLog.error(LOG_TAG, it.message, it)
                },
                onNext = {
                    programTimeLength = it.toOptional()
                    if (goalChangeListener != null) {
                        goalChangeListener!!.viewModelChanged()
                    }
                }
        )
    }

    fun save(localGoal: LocalGoal) {
        isSaving = true
        if (goalChangeListener != null) {
            goalChangeListener!!.viewModelChanged()
        }

        // The callback counts any non-null result as success. The listener sees isSaving false and
        // isSuccess set only during its call, after which both reset to null.
        saveDelegate.saveGoal(localGoal, dateOfChange, "vida2_client_goal_create") {
            isSuccess = it != null
            isSaving = false
            if (goalChangeListener != null) {
                goalChangeListener!!.viewModelChanged()
            }
            isSuccess = null
            isSaving = null
        }
    }

    fun dispose() {
        disposable.dispose()
    }

    companion object {
        internal val LOG_TAG = GoalCreateViewModel2::class.java.name
    }

}
