/*
 * Gson-mapped template for one goal action metric. It holds the metric, the default amount with
 * its minimum, maximum and step, the default repetition and its period, and a commitment message
 * format with singular and plural units.
 */
package com.fentevia.client.goals.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.global.Mockable
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.BaseResource

@Mockable
data class GoalActionMetricTemplateDehydrated(
    @SerializedName("metric") val metric: Metric,
    @SerializedName("amount_visible") val amountVisible: Boolean,
    @SerializedName("amount") val amount: Double,
    @SerializedName("min_amount") val minAmount: Double,
    @SerializedName("max_amount") val maxAmount: Double,
    @SerializedName("amount_increment") val amountIncrement: Double,
    @SerializedName("default_repetition") val defaultRepetition: Int,
    @SerializedName("default_repetition_period") val defaultRepetitionPeriod: PaceType,
    @SerializedName("commitment_message") val commitmentMessageFormat: String,
    @SerializedName("commitment_message_unit_singular") val unitSingular: String,
    @SerializedName("commitment_message_unit_plural") val unitPlural: String,
): BaseResource() {
    /**
     * Computed from metric on every access, not stored. It is not a constructor parameter, so it
     * takes no part in the data class equals, hashCode or copy.
     */
    val title: String
        get() = metric.name
}
