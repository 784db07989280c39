/*
 * Describes a medical progress widget row holding a starting and a goal MetricMeasurement plus an
 * optional current DailyMeasurement. It builds a JourneyProgressWidgetMedicalVH from the view
 * parent.inflate returns for viewHolderResId.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.journey.model.DailyMeasurement
import com.fentevia.client.journey.model.MetricMeasurement
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.JourneyProgressWidgetMedicalVH
import com.fentevia.healthcoach.R

/**
 * Only current may be null; starting and goal are always given.
 */
class JourneyProgressWidgetMedicalHolderModel(
        val starting: MetricMeasurement,
        val current: DailyMeasurement?,
        val goal: MetricMeasurement
) : BaseViewHolderModel(
        id = 303,
        viewHolderResId = R.layout.holder_journey_progress_widget_medical
) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return JourneyProgressWidgetMedicalVH(parent.inflate(viewHolderResId))
    }
}
