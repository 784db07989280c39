/*
 * Goal quantity contract adding raw and display unit strings.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.journey.model.MetricMeasurement

interface GoalAmount : MetricMeasurement {
    val unit: String
    val displayUnit: String
    val displayTaskUnit: String
}
