/*
 * Fills a journey progress widget with a goal's current value and its target, both formatted
 * through the goal's metric, plus an optional pair of subtitles. bindData passes the current
 * measurement, which may be null, and the goal value to calculateSubtitles and
 * calculateDisplayValue. Both subtitle views share one visibility, shown only when
 * calculateSubtitles returns a pair.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.annotation.StringRes
import com.fentevia.client.goals.model.containsInclusive
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.PrecisionConfig
import com.fentevia.client.model.DisplayAggregateType
import com.fentevia.client.tracking.model.MeasurementType
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.JourneyProgressWidgetDefaultHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderJourneyProgressWidgetDefaultBinding
import java.math.BigDecimal

class JourneyProgressWidgetDefaultViewHolder(rootView: View) :
   BaseViewHolder<JourneyProgressWidgetDefaultHolderModel>(rootView) {

   private val binding = HolderJourneyProgressWidgetDefaultBinding.bind(rootView)

   @StringRes
   private val displayRangeFormat = R.string.journey_display_range_format

   /**
    * Text is chosen in priority order. First comes the label of the first display range that holds
    * the value inclusively. Next is the display value of a choice equal to the value. Otherwise
    * the metric formats the value with its units. A "med-adherence" metric then overrides the
    * result.
    */
   private fun calculateDisplayValue(value: Double, metric: Metric): String {
      val displayRange =
         metric.displayRanges.find { it.containsInclusive(value) }

      var displayValue = displayRange?.label ?: run {
         metric.choices?.find {
            it.value == BigDecimal(value)
         }?.displayValue ?: metric.formatValueWithUnits(value)
      }

      if (metric.key == "med-adherence") {
         displayValue = context.getString(
            R.string.goal_amount_format,
            value.toInt(),
            metric.getFormattedDisplayUnits(
               value.toString().toBigDecimal(),
               PrecisionConfig.INTEGER
            )
         )
      }

      return displayValue
   }
   
   /**
    * Returns null for sensitive or BODY metrics. If both values fall in display ranges, each
    * subtitle shows its range as integers. If the target falls in no range, only a WEEK aggregate
    * gives a subtitle: the per-week text, used for both. Any other case returns null, including a
    * null or out-of-range current value with an in-range target.
    */
   private fun calculateSubtitles(
      current: Double?,
      target: Double,
      metric: Metric
   ): Pair<String, String>? {

      val currentDisplayRange = current?.let { value ->
         metric.displayRanges.find { it.containsInclusive(value) }
      }

      val targetDisplayRange = metric.displayRanges.find { it.containsInclusive(target) }

      return when {
         metric.isSensitive || metric.measurementType == MeasurementType.BODY -> {
            null
         }

         currentDisplayRange != null && targetDisplayRange != null -> {
            val currentText = context.getString(
               displayRangeFormat,
               currentDisplayRange.start.toInt(),
               currentDisplayRange.end.toInt()
            )

            val targetText = context.getString(
               displayRangeFormat,
               targetDisplayRange.start.toInt(),
               targetDisplayRange.end.toInt()
            )

            Pair(currentText, targetText)
         }

         targetDisplayRange == null -> {
            // This when is an expression over the enum, so a new DisplayAggregateType entry will
            // not compile until a branch is added here.
            when (metric.displayAggregateType) {
               DisplayAggregateType.DAY -> {
                  null
               }

               DisplayAggregateType.SINGLE -> {
                  null
               }

               DisplayAggregateType.WEEK -> {
                  val text = context.getString(R.string.journey_per_week)
                  Pair(text, text)
               }

               DisplayAggregateType.INVALID -> {
                  null
               }
            }
         }

         else -> {
            null
         }
      }
   }

   override fun bindData(vModel: JourneyProgressWidgetDefaultHolderModel) {
      val metric = vModel.goal.metric
      // Null when there is no current measurement. No current range can then be found, so only the
      // target-outside-ranges branch can still produce subtitles.
      val progressValue = vModel.current?.measurement?.value

      val subtitles = calculateSubtitles(progressValue, vModel.goal.value, metric)
      val currentDisplayValue = vModel.current?.measurement?.value?.let {
         calculateDisplayValue(it, metric)
      }
      val goalDisplayValue = calculateDisplayValue(vModel.goal.value, metric)

      // "-" marks a missing current measurement.
      binding.progressWidgetCurrentTextView.text = currentDisplayValue ?: "-"
      binding.progressWidgetGoalTextView.text = goalDisplayValue

      val visibility = if (subtitles != null) {
         View.VISIBLE
      } else {
         View.GONE
      }

      binding.progressCurrentUnitRateTextView.visibility = visibility
      binding.progressGoalUnitRateTextView.visibility = visibility

      // When subtitles is null the texts become null as well, which matches the views being GONE.
      binding.progressCurrentUnitRateTextView.text = subtitles?.first
      binding.progressGoalUnitRateTextView.text = subtitles?.second
   }
}
