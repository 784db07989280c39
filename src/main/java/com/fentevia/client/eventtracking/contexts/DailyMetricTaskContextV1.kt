/*
 * Carries the settings of one daily metric task, such as its goal, repetitions, unit and dates, as
 * a tracking context. The data getter emits only non-null fields under snake_case keys, and
 * schemaId returns the companion's schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Provides details about a daily metric task.
 * Schema: iglu:com.fentevia.client/daily_metric_task_context/jsonschema/1-0-0
 */
data class DailyMetricTaskContextV1(
    private val action: String? = null,
    private val dailyMetricTaskUuid: String? = null,
    private val dailyMetricGoalFloat: Any? = null,
    private val repetitions: Int? = null,
    private val repetitionsPeriod: String? = null,
    private val unit: String? = null,
    private val associatedGoalUuid: String? = null,
    private val goalType: String? = null,
    private val metricResourceUri: String? = null,
    private val createdDate: String? = null,
    private val startDate: String? = null,
    private val endDate: String? = null,
) : VidaContext {
    /**
     * A new ordered map is built on each read; repetitions = 0 and unit = "" are still written,
     * since only null fields are dropped.
     */
    override val data: Map<String, Any>
        get() = LinkedHashMap<String, Any>().apply {
            action?.let { put("action", it) }
            dailyMetricTaskUuid?.let { put("daily_metric_task_uuid", it) }
            // dailyMetricGoalFloat is typed Any, so a number of any type, or a non-number, passes
            // through unchanged.
            dailyMetricGoalFloat?.let { put("daily_metric_goal_float", it) }
            repetitions?.let { put("repetitions", it) }
            repetitionsPeriod?.let { put("repetitions_period", it) }
            unit?.let { put("unit", it) }
            associatedGoalUuid?.let { put("associated_goal_uuid", it) }
            goalType?.let { put("goal_type", it) }
            metricResourceUri?.let { put("metric_resource_uri", it) }
            // The three dates are Strings put in as given; no format is parsed or checked here.
            createdDate?.let { put("created_date", it) }
            startDate?.let { put("start_date", it) }
            endDate?.let { put("end_date", it) }
        }
    override val schemaId: SchemaKey get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/daily_metric_task_context/jsonschema/1-0-0")
    }
}
