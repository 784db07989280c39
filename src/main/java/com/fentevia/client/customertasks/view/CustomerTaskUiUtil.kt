/*
 * Builds display strings for metric tasks and frequency tasks from the goal type, goal value,
 * repetition count and display repetition period. getAmountText and getFrequencyText may each
 * return null. getFrequencyAndAmountText joins whichever of the two is present. The result is a
 * single line, or an empty string when neither part exists.
 */
package com.fentevia.client.customertasks.view

import android.annotation.SuppressLint
import android.content.Context

import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.customertasks.model.FrequencyCustomerTask
import com.fentevia.client.customertasks.model.MetricTaskGoalType
import com.fentevia.client.goals.model.PaceType
import com.fentevia.client.metrics.model.Metric
import com.fentevia.healthcoach.R

import java.math.BigDecimal

object CustomerTaskUiUtil {

    /**
     * Create an amount text based on the DailyMetricTask and the Metric.
     */
    fun getAmountText(context: Context, task: DailyMetricTask, metric: Metric): String? {
        // A missing goal value defaults to one, so ABOVE and BELOW tasks still show an amount.
        val goal = task.goalValue ?: BigDecimal.ONE
        val value = metric.formatTaskValueWithUnits(goal)
        // Only ABOVE and BELOW produce text, and BELOW wraps the value in a limit phrase. Any
        // other goal type returns null, which drops the amount from the combined text.
        return when (task.goalType) {
            MetricTaskGoalType.ABOVE -> value
            MetricTaskGoalType.BELOW -> context.getString(R.string.limit_to_goal_amount, value)
            else -> null
        }
    }

    /**
     * Create an amount text and frequency text based on the DailyMetricTask and the Metric.
     */
    fun getFrequencyAndAmountText(
        context: Context,
        task: DailyMetricTask,
        metric: Metric
    ): String {
        val amountText = getAmountText(context, task, metric)
        val frequencyText = getFrequencyText(context, task)

        // The bullet is added only when both parts exist. For example, amount "8 cups" with
        // frequency null gives "8 cups", and both null gives "".
        return StringBuilder().apply {
            if (amountText != null) {
                append(amountText)
            }
            if (amountText != null && frequencyText != null) {
                append(" • ")
            }
            if (frequencyText != null) {
                append(frequencyText)
            }
        }.toString()
    }

    @SuppressLint("StringFormatInvalid")
    fun getFrequencyText(context: Context, task: FrequencyCustomerTask): String? {
        val displayRepetitionPeriod: PaceType? = task.displayRepetitionPeriod
        val repetition = task.repetition
        // A display period takes precedence over repetition. A daily period ignores repetition. A
        // weekly period passes repetition as the format argument. A period that is neither daily
        // nor weekly returns null even when repetition is set, because the first branch has
        // already been chosen. Only when there is no period does repetition produce the times
        // text, converted to an Int.
        val text: String? = when {
            displayRepetitionPeriod != null -> {
                when {
                    displayRepetitionPeriod.isDaily() -> context.getString(R.string.task_frequency_daily)
                    displayRepetitionPeriod.isWeekly() -> context.getString(
                        R.string.weekly_repetition_period,
                        repetition
                    )
                    else -> null
                }
            }
            repetition != null -> context.getString(
                R.string.frequency_x_times_invalid_period,
                repetition.toInt()
            )
            else -> null
        }
        return text
    }
}
