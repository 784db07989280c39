package com.fentevia.client.schedule_consultation.requests

import com.google.gson.annotations.SerializedName
import com.fentevia.client.customertasks.model.CustomerTask

/**
 * A holder for [CustomerTask] lists that a user
 * must required complete or can optionally complete when
 * scheduling a check in call.
 */
data class CheckInTasks(
    @SerializedName("required") val requiredTasks: List<CustomerTask>,
    @SerializedName("optional") val optionalTasks: List<CustomerTask>
)
