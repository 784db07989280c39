/*
 * Wraps an optional scheduled call, read by Gson from the "call" key, as a customer task.
 * Equality, hashing and duplication each combine the base task state with that call.
 */
package com.fentevia.client.programs.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.customertasks.model.CustomerTask
import com.fentevia.client.extensions.foldHashCodes
import com.fentevia.client.model.ScheduledCall

/**
 * A task to prompt the user to add an event to their calendar
 */
data class AddToCalendarTask(
    @SerializedName("call")
    val scheduledCall: ScheduledCall? = null
) : CustomerTask() {

    override fun equals(other: Any?): Boolean {
        // The exact class match means a subclass or another task type is never equal, even with
        // the same call.
        if (AddToCalendarTask::class.java.equals(other?.javaClass)) {
            if (this === other) return true

            other as AddToCalendarTask

            if (!super.equals(other)) return false

            return scheduledCall == other.scheduledCall
        }

        return false
    }

    override fun hashCode(): Int {
        return super.hashCode().foldHashCodes(scheduledCall)
    }

    override fun duplicate(): AddToCalendarTask {
        // copy() only carries the constructor property, so base-class state must be moved across
        // separately.
        val addToCalendarTask = copy()

        copyBaseTo(addToCalendarTask)

        return addToCalendarTask
    }
}
