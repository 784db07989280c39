/*
 * Describes a progress widget row that holds a goal and an optional current DailyMeasurement. It
 * builds a JourneyProgressWidgetDefaultViewHolder from the view parent.inflate returns for
 * viewHolderResId.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.journey.model.DailyMeasurement
import com.fentevia.client.journey.model.MetricMeasurement
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.JourneyProgressWidgetDefaultViewHolder
import com.fentevia.healthcoach.R

/**
 * current is nullable, so readers must handle the case with no DailyMeasurement. The id is the
 * constant 304 for every instance.
 */
class JourneyProgressWidgetDefaultHolderModel(
        val current: DailyMeasurement?,
        val goal: MetricMeasurement
) : BaseViewHolderModel(
        id = 304,
        viewHolderResId = R.layout.holder_journey_progress_widget_default
) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return JourneyProgressWidgetDefaultViewHolder(parent.inflate(viewHolderResId))
    }
}
