/*
 * Models a task to create a goal, read from either a goal template or an existing goal. It maps
 * the task's state string to a two-value State for display.
 */
package com.fentevia.client.customertasks.model

import com.fentevia.client.extensions.foldHashCodes

data class GoalCreateTask(
    @com.google.gson.annotations.SerializedName("goal_template") private val goalTemplate: com.fentevia.client.goals.model.GoalTemplateImp?,
    @com.google.gson.annotations.SerializedName("goal") private val goal: com.fentevia.client.goals.model.GoalDehydrated2?,
) : com.fentevia.client.customertasks.model.CustomerTask() {
    /**
     * Any state other than the complete id, including null, maps to IN_PROGRESS.
     */
    val goalState: com.fentevia.client.customertasks.model.State get() =
        if (com.fentevia.client.customertasks.model.CustomerTaskState.COMPLETE.id == this.state) {
            com.fentevia.client.customertasks.model.State.COMPLETE
        } else {
            com.fentevia.client.customertasks.model.State.IN_PROGRESS
        }

    /**
     * Prefers the task's own template title and falls back to the linked goal's template title; it
     * is null when neither is present.
     */
    val goalTitle: kotlin.String? get() = goalTemplate?.title ?: goal?.goalTemplate?.title

    /**
     * copy() carries only constructor properties and shares their references; copyBaseTo then adds
     * the base fields.
     */
    override fun duplicate(): com.fentevia.client.customertasks.model.GoalCreateTask =
        copy().also { copyBaseTo(it) }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (com.fentevia.client.customertasks.model.GoalCreateTask::class.java == other?.javaClass) {
            if (this === other) return true
            other as com.fentevia.client.customertasks.model.GoalCreateTask
            if (!super.equals(other) || this.goalTemplate != other.goalTemplate || this.goal != other.goal) return false
            return true
        } else return false
    }

    override fun hashCode(): kotlin.Int = super.hashCode().foldHashCodes(this.goalTemplate, this.goal)
}
