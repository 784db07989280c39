/*
 * Applies a newly loaded list of habit summaries to the Now tab and records that the habit cards
 * loaded. If the loading placeholder is still showing, it fades out first, and the summaries are
 * applied only when the fade ends; otherwise they are applied at once. In both cases the load
 * event and the render end are tracked right away, not after the fade.
 */
package com.fentevia.client.now.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.fentevia.client.eventtracking.ComponentLoadEvent
import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.global.performancetracking.PagePerformanceTracker
import com.fentevia.client.habit.model.HabitContext
import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.TrackableComponentImp
import com.fentevia.client.view.getScreenID

internal class HabitSummariesUpdater(private val fragment: NowTabFragment) : (List<HabitSummaryImp>) -> Unit {
    override fun invoke(habitSummaries: List<HabitSummaryImp>) {
        // Only VISIBLE triggers the fade, so an INVISIBLE or GONE placeholder takes the immediate
        // path.
        if (fragment.binding.habitSummaryLoadingLayout.visibility == View.VISIBLE) {
            fragment.binding.habitSummaryLoadingLayout.animate()
                    .alpha(0f)
                    .setDuration(fragment.mShortAnimationDuration.toLong())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            fragment.binding.habitSummaryLoadingLayout.visibility = View.GONE
                            fragment.useNewHabitSummaries(habitSummaries)
                        }
                    })
        } else {
            fragment.useNewHabitSummaries(habitSummaries)
        }

        // Sends one habit context per summary, so an empty list still sends the event, with no
        // contexts.
        fragment.eventTracker.trackVidaEvent(
                ComponentLoadEvent(
                        TrackableComponentImp(
                                TrackableComponent.Name.HABIT_CARD,
                                fragment.getScreenID(),
                                habitSummaries.map { HabitContext(it) }
                        )
                ),
                EventCategory.NAVIGATION
        )
        fragment.performanceTracker.trackPageRenderEnd(
                NowTabFragment.habitTrackingID,
                PagePerformanceTracker.PageLoadType.APPEAR
        )
    }
}
