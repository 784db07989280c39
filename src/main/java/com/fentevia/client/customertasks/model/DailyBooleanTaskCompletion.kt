/*
 * Represents one dated completion of a task. It is built either locally with only a date, or for
 * posting with the task's URI, the date and a completed flag, which serializeForPost writes out as
 * three properties.
 */
package com.fentevia.client.customertasks.model

import com.fentevia.client.extensions.foldHashCodes

class DailyBooleanTaskCompletion() : com.fentevia.client.model.BaseResource(), com.fentevia.client.server.SerializableForPost {
    @com.google.gson.annotations.SerializedName("task") private var taskResourceURI: kotlin.String? = null
    @com.google.gson.annotations.SerializedName("date_completed") var dateCompleted: org.joda.time.LocalDate? = null
        private set

    @com.google.gson.annotations.SerializedName("completed") private var completed: kotlin.Boolean = false
    override fun serializeForPost(): com.google.gson.JsonElement =
        com.google.gson.JsonObject().apply {
            addProperty("task", this@DailyBooleanTaskCompletion.taskResourceURI)
            addProperty("date_completed", com.fentevia.client.util.DateUtil.ServerDateFormat.writeLocalDate(this@DailyBooleanTaskCompletion.dateCompleted))
            addProperty("completed", this@DailyBooleanTaskCompletion.completed)
        }

    /**
     * Equality needs the exact same class, a matching base resource and the same date; the task
     * URI and completed flag are not compared, so two entries differing only in those are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (com.fentevia.client.customertasks.model.DailyBooleanTaskCompletion::class.java == other?.javaClass) {
            if (this === other) return true
            other as com.fentevia.client.customertasks.model.DailyBooleanTaskCompletion
            if (!super.equals(other) || this.dateCompleted != other.dateCompleted) return false
            return true
        } else return false
    }
    /**
     * Combines the base hash with the date, matching the fields that equals compares.
     */
    override fun hashCode(): kotlin.Int = super.hashCode().foldHashCodes(this.dateCompleted)
    companion object {
        // Leaves the task URI null and completed false; this is the form that
        // toggleCompletionOnDate appends.
        fun create(dateCompleted: org.joda.time.LocalDate?): com.fentevia.client.customertasks.model.DailyBooleanTaskCompletion =
            com.fentevia.client.customertasks.model.DailyBooleanTaskCompletion().apply {
                this.dateCompleted = dateCompleted
            }

        // Reads the task's resourceURI at call time; a null URI becomes a JSON null in
        // serializeForPost.
        fun createForServer(
            task: com.fentevia.client.customertasks.model.CustomerTask,
            dateCompleted: org.joda.time.LocalDate?,
            completed: kotlin.Boolean,
        ): com.fentevia.client.customertasks.model.DailyBooleanTaskCompletion =
            com.fentevia.client.customertasks.model.DailyBooleanTaskCompletion().apply {
                this.taskResourceURI = task.resourceURI
                this.dateCompleted = dateCompleted
                this.completed = completed
            }
    }
}
