/*
 * Combines goal saving, updating and deleting with streams of goals, goal templates, optional
 * goals and action templates, each wrapped in Result. It also covers saving, updating and deleting
 * the action metrics of optional goals. Writes report back through callbacks instead of return
 * values, and a change listener is registered through a setter.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Result
import io.reactivex.Observable
import org.joda.time.LocalDate

/**
 * Interface for communicating goal create, delete, and other goal related events
 */
interface GoalManager : GoalSaveDelegate2, GoalDeleteDelegate2, GoalUpdateDelegate2 {

    val goalListReactive2: Observable<Result<List<Goal2>>>

    fun getFoodMetrics(): List<Metric>

    val actionTemplateList: Observable<Result<List<GoalActionTemplate>>>

    /**
     * Synchronous lookup by template URI; null means no action template was found.
     */
    fun getActionTemplateForURI(goalTemplateURI: String): GoalActionTemplate?

    fun deleteGoalActionMetric(
        goalActionMetric: GoalActionMetric,
        endDate: LocalDate,
        successCallback: (Boolean) -> Unit
    )

    val goalTemplateListReactive: Observable<Result<List<GoalTemplate>>>

    val goalOptionalListReactive: Observable<Result<List<GoalOptional>>>

    /**
     * The callback receives the saved action metric, or null when the save failed.
     */
    fun saveGoalOptionalAction(
        goalOptional: GoalOptional,
        goalActionMetric: GoalActionMetric,
        startDate: LocalDate,
        callback: (GoalActionMetric?) -> Unit
    )

    /**
     * Takes both the replacement and the current action metric. The callback receives the updated
     * metric or null.
     */
    fun updateGoalOptionalActionMetric(
        goalOptional: GoalOptional,
        newGoalActionMetric: GoalActionMetric,
        startDate: LocalDate,
        goalActionMetric: GoalActionMetric,
        updateCallback: (GoalActionMetric?) -> Unit
    )

    interface GoalManagerChangeListener {
        fun onGoalManagerChanged()
    }

    fun setOnGoalStorageChangedListener(listener: GoalManagerChangeListener)
}
