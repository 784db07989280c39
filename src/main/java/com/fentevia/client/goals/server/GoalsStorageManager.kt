/*
 * Contract for loading goals, goal templates and action templates from the server and for
 * creating, updating and deleting goals. Each operation has a reactive form returning an
 * Observable of Result, while the deprecated forms deliver outcomes through callbacks or a change
 * listener instead.
 */
package com.fentevia.client.goals.server

import com.fentevia.client.goals.model.Goal2
import com.fentevia.client.goals.model.GoalActionTemplateDehydrated
import com.fentevia.client.goals.model.GoalDehydrated2
import com.fentevia.client.goals.model.GoalTemplateImp
import com.fentevia.client.goals.model.LocalGoal
import com.fentevia.client.model.Result
import io.reactivex.Observable

/**
 * Manages pulling goals from persistent storage and server, and sending goals to server
 */

interface GoalsStorageManager{

    @Deprecated("Use reactive interface")
    var listener : GoalStorageChangedListener?

    fun getServerGoals2(): Observable<Result<List<GoalDehydrated2>>>

    fun getServerGoalTemplates2(): Observable<Result<List<GoalTemplateImp>>>

    fun getServerActionTemplates(): Observable<Result<List<GoalActionTemplateDehydrated>>>

    @Deprecated("Use reactive interface")
    val goalActionTemplate: List<GoalActionTemplateDehydrated>

    /**
     * Takes the existing goal, which identifies the server record, and the local values to apply
     * to it.
     */
    fun updateGoal(oldGoal: Goal2,
                              updatedGoal: LocalGoal): Observable<Result<Boolean>>

    fun saveGoal(goal: LocalGoal): Observable<Result<Boolean>>

    fun deleteGoal(goal: Goal2): Observable<Result<Boolean>>

    /**
     * Callback form of updateGoal, whose callback argument is a nullable GoalDehydrated2.
     */
    @Deprecated("Use reactive interface")
    fun updateGoalDeprecated(oldGoal: Goal2, updatedGoal: LocalGoal, callback: (GoalDehydrated2?) -> Unit)

    @Deprecated("Use reactive interface")
    fun saveGoalDeprecated(goal: LocalGoal, callback: (GoalDehydrated2?) -> Unit)

    @Deprecated("Use reactive interface")
    fun deleteGoalDeprecated(goal: Goal2, callback: (Boolean) -> Unit)

    /**
     * Notified through onGoalStorageChanged, with no payload saying what changed.
     */
    @Deprecated("Use reactive interface")
    interface GoalStorageChangedListener {
        fun onGoalStorageChanged()
    }
}
