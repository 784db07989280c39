/*
 * Describes a range chart row for a TrackedMetric and its PeriodSummary, builds a
 * JourneyRangeChartVH for it, and relays target range clicks. A single PublishSubject serves both
 * ends: clicks are pushed in through targetRangeClickObserver and read out through
 * targetRangeClicks.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.tracking.model.PeriodSummary
import com.fentevia.client.tracking.model.TrackedMetric
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.JourneyRangeChartVH
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

class JourneyRangeChartHolderModel(
        val trackedMetric: TrackedMetric,
        val summary: PeriodSummary
) : BaseViewHolderModel(
        id = 307,
        viewHolderResId = R.layout.holder_journey_chart_range
) {

    /**
     * A PublishSubject gives each item only to subscribers present when it is emitted. Clicks
     * pushed before anyone subscribes to targetRangeClicks are dropped.
     */
    private val targetRangeClickSubject = PublishSubject.create<Unit>()

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return JourneyRangeChartVH(parent.inflate(viewHolderResId))
    }

    /**
     * Both methods return the same subject instance. The casts only narrow its type, here to the
     * pushing side and below to the listening side.
     */
    fun targetRangeClickObserver() = targetRangeClickSubject as Observer<Unit>
    fun targetRangeClicks() = targetRangeClickSubject as Observable<Unit>
}
