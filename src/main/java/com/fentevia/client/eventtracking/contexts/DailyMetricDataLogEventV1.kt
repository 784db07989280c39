/*
 * Packages one logged daily metric task as a tracking context. The constructor takes optional
 * task, goal and logged-value fields, data maps the ones that are set to snake_case keys, and
 * schemaId pairs that map with a fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Event containing data related to a logged daily metric task.
 * Schema: iglu:com.fentevia.client/daily_metric_data_log_event/jsonschema/1-0-0
 */
data class DailyMetricDataLogEventV1(
    private val taskUuid: String? = null,
    private val taskGroup: String? = null,
    private val taskKey: String? = null,
    private val taskCategory: String? = null,
    private val taskIndex: Int? = null,
    private val metricUuid: String? = null,
    private val goalType: String? = null,
    private val goalFrequencyPerWeek: Int? = null,
    private val goalValue: Any? = null,
    private val valueLogged: Any? = null,
) : VidaContext {
    /**
     * Built afresh on each read as a LinkedHashMap, so keys come out in the order of the puts
     * below.
     */
    override val data: Map<String, Any>
        get() = LinkedHashMap<String, Any>().apply {
            // Only null is skipped; zero and empty strings stay, so taskKey = "k", taskIndex = 0
            // yields {task_key=k, task_index=0}.
            taskUuid?.let { put("task_uuid", it) }
            taskGroup?.let { put("task_group", it) }
            taskKey?.let { put("task_key", it) }
            taskCategory?.let { put("task_category", it) }
            taskIndex?.let { put("task_index", it) }
            metricUuid?.let { put("metric_uuid", it) }
            goalType?.let { put("goal_type", it) }
            goalFrequencyPerWeek?.let { put("goal_frequency_per_week", it) }
            // goalValue and valueLogged are typed Any, so whatever value the caller passed goes in
            // unconverted.
            goalValue?.let { put("goal_value", it) }
            valueLogged?.let { put("value_logged", it) }
        }
    override val schemaId: SchemaKey get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/daily_metric_data_log_event/jsonschema/1-0-0")
    }
}
