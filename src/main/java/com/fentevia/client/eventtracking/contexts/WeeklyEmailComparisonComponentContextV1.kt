/*
 * Packages one week-over-week comparison block of a weekly email as a tracking context. The data
 * getter copies each non-null field of the thirteen optional strings into a map with snake_case
 * keys, and schemaId returns the shared SCHEMA key, so any instance supplies both its payload and
 * its schema with no further setup.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class WeeklyEmailComparisonComponentContextV1(
    private val type : String? = null,
    private val aggregationTitle : String? = null,
    private val displayedMetricName : String? = null,
    private val units : String? = null,
    private val currentWeekValue : String? = null,
    private val lastWeekValue : String? = null,
    private val comparison : String? = null,
    private val sentiment : String? = null,
    private val sentimentColor : String? = null,
    private val weekOverWeekDifference : String? = null,
    private val weekOverWeekDifferenceStr : String? = null,
    private val iconUrl : String? = null,
    private val directionIconUrl : String? = null
) : VidaContext {
    override val data: Map<String, Any>
        get() {
            // A fresh map is built on every read, in constructor order; a null field gets no key
            // at all rather than a null value.
            val data = LinkedHashMap<String, Any>()
            type?.let { data["type"] = it }
            aggregationTitle?.let { data["aggregation_title"] = it }
            displayedMetricName?.let { data["displayed_metric_name"] = it }
            units?.let { data["units"] = it }
            currentWeekValue?.let { data["current_week_value"] = it }
            lastWeekValue?.let { data["last_week_value"] = it }
            comparison?.let { data["comparison"] = it }
            sentiment?.let { data["sentiment"] = it }
            sentimentColor?.let { data["sentiment_color"] = it }
            // The raw difference and its string form are separate optional keys; supplying one
            // neither fills nor checks the other.
            weekOverWeekDifference?.let { data["week_over_week_difference"] = it }
            weekOverWeekDifferenceStr?.let { data["week_over_week_difference_str"] = it }
            iconUrl?.let { data["icon_url"] = it }
            directionIconUrl?.let { data["direction_icon_url"] = it }
            return data
        }
    override val schemaId: SchemaKey
        get() = SCHEMA
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.backend/weekly_email_comparison_component_context/jsonschema/1-0-0")
    }
}
