/*
 * Fills a medical goal's progress widget with its start, current and goal values, plus optional
 * range subtitles under each. bindData drives the work and calls calculateDisplayValue once per
 * value. That method prefers the label of the first of the metric's display ranges containing the
 * value, then the display text of a matching choice, then the number formatted with units. When a
 * current measurement exists, calculateDisplayRangeSubtitles builds all three subtitles. The three
 * subtitle views are shown or hidden together, depending on whether it returned a result.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.core.view.isVisible
import com.fentevia.client.goals.model.containsInclusive
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.JourneyProgressWidgetMedicalHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderJourneyProgressWidgetMedicalBinding
import java.math.BigDecimal

class JourneyProgressWidgetMedicalVH(root: View) :
    BaseViewHolder<JourneyProgressWidgetMedicalHolderModel>(root) {

    private val binding: HolderJourneyProgressWidgetMedicalBinding =
        HolderJourneyProgressWidgetMedicalBinding.bind(root)

    /**
     * Format string filled with the raw value and the metric's display units; used only as the
     * last fallback in calculateDisplayValue.
     */
    private val formatResource: Int = R.string.journey_measurement_format
    /**
     * Format string filled with a range's start and end, both truncated to Int.
     */
    private val displayRangeFormat: Int = R.string.journey_display_range_format

    override fun bindData(vModel: JourneyProgressWidgetMedicalHolderModel) {
        val metric = vModel.goal.metric
        val startDisplay = calculateDisplayValue(vModel.starting.value, metric)
        // The current measurement is optional at two levels, so currentDisplay stays null when
        // either is missing and the view then shows "-".
        val currentDisplay = vModel.current?.measurement?.value?.let { calculateDisplayValue(it, metric) }
        val goalDisplay = calculateDisplayValue(vModel.goal.value, metric)
        binding.progressWidgetStartTextView.text = startDisplay
        binding.progressWidgetCurrentTextView.text = currentDisplay ?: "-"
        binding.progressWidgetGoalTextView.text = goalDisplay

        // Subtitles need a current value, so no current measurement means null here and all three
        // subtitle views hidden.
        val displayRangeSubtitles = vModel.current?.measurement?.value?.let { currentValueDouble ->
            calculateDisplayRangeSubtitles(vModel.starting.value, currentValueDouble, vModel.goal.value, metric)
        }
        // All three views use the same condition, so the subtitles appear as a complete set or not
        // at all.
        binding.progressWidgetStartDisplayRangeTextView.isVisible = displayRangeSubtitles != null
        binding.progressWidgetCurrentDisplayRangeTextView.isVisible = displayRangeSubtitles != null
        binding.progressWidgetGoalDisplayRangeTextView.isVisible = displayRangeSubtitles != null
        // Text is reset to "" when there are no subtitles, so text from an earlier bind is not
        // left behind in the hidden views.
        binding.progressWidgetStartDisplayRangeTextView.text = displayRangeSubtitles?.first ?: ""
        binding.progressWidgetCurrentDisplayRangeTextView.text = displayRangeSubtitles?.second ?: ""
        binding.progressWidgetGoalDisplayRangeTextView.text = displayRangeSubtitles?.third ?: ""
    }

    // Range subtitles for start, current and goal; null if the metric is sensitive
    // or any of the values lies outside every display range.
    private fun calculateDisplayRangeSubtitles(
        startingValue: Double,
        currentValue: Double,
        goalValue: Double,
        metric: Metric
    ): Triple<String, String, String>? {
        if (metric.isSensitive) {
            return null
        }
        // The filter keeps the metric's order and drops ranges that contain none of the three
        // values. For example, with ranges 0–50 and 51–100, and start 40, current 60 and goal 45,
        // the lookups below give 0–50, 51–100 and 0–50.
        val displayRanges = metric.displayRanges.filter { range ->
            range.containsInclusive(startingValue) || range.containsInclusive(
                currentValue
            ) || range.containsInclusive(goalValue)
        }
        val startDisplayRange = displayRanges.firstOrNull { range ->
            range.containsInclusive(
                startingValue
            )
        }
        val currentDisplayRange = displayRanges.firstOrNull { range ->
            range.containsInclusive(
                currentValue
            )
        }
        val targetDisplayRange = displayRanges.firstOrNull { range ->
            range.containsInclusive(
                goalValue
            )
        }
        // A single unmatched value suppresses every subtitle rather than showing a partial set.
        if (startDisplayRange == null || currentDisplayRange == null || targetDisplayRange == null) {
            return null
        }
        val displayRangeFormat = displayRangeFormat
        // Bounds are truncated, not rounded, so a range of 5.7–9.9 shows as 5 and 9.
        val startDisplaySubtitle = context.getString(
            displayRangeFormat,
            startDisplayRange.start.toInt(),
            startDisplayRange.end.toInt()
        )
        val currentDisplaySubtitle = context.getString(
            displayRangeFormat,
            currentDisplayRange.start.toInt(),
            currentDisplayRange.end.toInt()
        )
        val targetDisplaySubtitle = context.getString(
            displayRangeFormat,
            targetDisplayRange.start.toInt(),
            targetDisplayRange.end.toInt()
        )
        return Triple(
            startDisplaySubtitle,
            currentDisplaySubtitle,
            targetDisplaySubtitle
        )
    }

    private fun calculateDisplayValue(value: Double, metric: Metric): String {
        val displayConcept = metric.displayUnits
        val displayRanges = metric.displayRanges
        // containsInclusive is applied to each range in list order, so a value on a boundary
        // shared by two ranges takes the earlier range's label.
        val displayRange = displayRanges.firstOrNull { range -> range.containsInclusive(value) }

        val firstLabel = displayRange?.label
        if (firstLabel != null) {
            return firstLabel
        }

        // Fall back to the display value of a matching choice, then to the formatted value with units
        val choices = metric.choices
        // A metric without choices, or with no choice equal to the value, yields null here. The
        // value is compared as a BigDecimal built from the Double.
        val secondLabel = choices?.firstOrNull { it.value == BigDecimal(value) }?.displayValue
        if (secondLabel != null) {
            return secondLabel
        }

        // Reached only when neither a range label nor a choice matched.
        return context.getString(formatResource, value, displayConcept)
    }
}
