package com.fentevia.client.goals.server

import com.fentevia.client.customertasks.model.CustomerTask
import com.fentevia.client.customertasks.model.DailyMetricTask

/**
 * Turns a [List] of [CustomerTask] into a [List] of [DailyMetricTask].
 * **/
class DailyMetricTaskFilter : (List<CustomerTask>) -> List<DailyMetricTask> {

    /** Remove all tasks, except daily metrics from a [List] of [CustomerTask]. **/
    override fun invoke(customerTasks: List<CustomerTask>): List<DailyMetricTask> {
        val result = ArrayList<DailyMetricTask>()
        // Order is kept; non-daily-metric tasks add an empty list, so an empty or all-other input
        // gives an empty result.
        customerTasks.forEach {
            result.addAll(
                    (it as? DailyMetricTask)?.let { listOf(it) } ?: listOf()
            )
        }
        return result
    }
}
