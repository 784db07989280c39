/*
 * Holds a goal and a measured metric with their type, keys, names, URNs, unit and string forms of
 * both values. Gson maps it to JSON, and a secondary constructor builds it from a
 * SingleDayMetricGoalDataFragment.
 */
package com.fentevia.client.nutrition.model

import com.google.gson.annotations.SerializedName
import com.fentevia.midtier_android.midTierOperations.fragment.SingleDayMetricGoalDataFragment

data class SingleDayMetricGoal(
    @SerializedName("goalType") val goalType: String,
    @SerializedName("goalUrn") val goalUrn: String,
    @SerializedName("goalValue") val goalValue: Double,
    @SerializedName("goalValueString") val goalValueString: String,
    @SerializedName("metricKey") val metricKey: String,
    @SerializedName("metricName") val metricName: String,
    @SerializedName("metricUrn") val metricUrn: String,
    @SerializedName("metricValue") val metricValue: Double,
    @SerializedName("metricValueString") val metricValueString: String,
    @SerializedName("unit") val unit: String
) {

    /**
     * Arguments are positional, and both doubles and all eight strings share types, so swapping
     * goalValue and metricValue would still compile.
     */
    constructor(metricGoalDataFragment: SingleDayMetricGoalDataFragment) : this(
        metricGoalDataFragment.goalType(),
        metricGoalDataFragment.goalUrn(),
        metricGoalDataFragment.goalValue(),
        metricGoalDataFragment.goalValueString(),
        metricGoalDataFragment.metricKey(),
        metricGoalDataFragment.metricName(),
        metricGoalDataFragment.metricUrn(),
        metricGoalDataFragment.metricValue(),
        metricGoalDataFragment.metricValueString(),
        metricGoalDataFragment.unit()
    )

}
