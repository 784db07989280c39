/*
 * Draws the chart marker shown over a highlighted point: a coloured card with the point's
 * formatted value followed by the metric's display units. The chart calls refreshContent for each
 * highlighted entry. That method formats the y value through getFormattedValue, styles the card
 * with the two public colours and then passes control back to the base class. getOffset places the
 * card centred above the point.
 */
package com.fentevia.client.journey.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.fentevia.client.extensions.convertDpToPx
import com.fentevia.client.extensions.normalized
import com.fentevia.client.goals.model.containsInclusive
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.PrecisionConfig
import com.fentevia.client.metrics.model.ResampleMethod
import com.fentevia.healthcoach.R

import java.math.BigDecimal

@SuppressLint("ViewConstructor")
class JourneyChartMarkerView(
    context: Context,
    val metric: Metric
) : MarkerView(context, R.layout.journey_chart_marker) {

    /**
     * Both views are resolved on first use rather than at construction.
     */
    private val toolTipOutline: CardView by lazy { findViewById(R.id.marker_tip_outline) as CardView }
    private val toolTip: TextView by lazy { findViewById(R.id.marker_tip) as TextView }

    var primaryColor = ContextCompat.getColor(context, R.color.blue_secondary)
    var secondaryColor = ContextCompat.getColor(context, R.color.white_primary)

    // For LAST-resampled metrics without choices, the label of the display range holding the value is shown
    private fun getFormattedValue(value: Double): String {
        // Metrics not resampled with LAST are formatted directly, and the second argument is true
        // only for SUM.
        return if (metric.resampleMethod != ResampleMethod.LAST) {
            metric.formatValue(
                BigDecimal.valueOf(value),
                metric.resampleMethod == ResampleMethod.SUM
            )
        } else {
            // A label lookup needs ranges and a non-null empty choices list, so null choices take
            // the null branch. If normalizing gives null, the raw ranges are searched. If no range
            // matches, the elvis below falls back to plain formatting.
            if (metric.displayRanges.isNotEmpty() && metric.choices?.isEmpty() == true) {
                (metric.displayRanges.normalized() ?: metric.displayRanges)
                    .firstOrNull { it.containsInclusive(value) }
                    ?.label
            } else {
                null
            }
        } ?: metric.formatValue(value, false)
    }

    /**
     * For a 100 by 40 view the card sits 50 px left of the point and 48 px above it, which leaves
     * a gap over the point; an odd width is halved with integer division.
     */
    override fun getOffset(): MPPointF = MPPointF.getInstance(
        (-width / 2).toFloat(), (-height * 1.2).toFloat()
    )

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry leaves the previous content in place.
        e ?: return

        @Suppress("DEPRECATION")
        val formattedValue = getFormattedValue(e.y.toDouble()) +
                " " + metric.getFormattedDisplayUnits(BigDecimal.valueOf(e.y.toDouble()),
            PrecisionConfig.METRIC_FIELD)

        // The colours are applied on every refresh, so a change to primaryColor or secondaryColor
        // shows on the next highlight.
        toolTipOutline.setCardBackgroundColor(primaryColor)
        toolTipOutline.cardElevation = context.convertDpToPx(4f)
        toolTip.text = formattedValue
        toolTip.setTextColor(secondaryColor)

        // The base call comes last so the view is measured and laid out with the new text.
        super.refreshContent(e, highlight)
    }
}
