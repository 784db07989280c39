/*
 * Model for one habit recommendation card, holding the recommendation, an optional edit callback,
 * and the container, rank and carousel size used to describe the card for tracking.
 * createViewHolder inflates the recommendation layout into HabitRecommendationVH, while
 * trackingData assembles the tracking description from the private fields.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.habit.model.HabitContext
import com.fentevia.client.habit.model.HabitRecommendation
import com.fentevia.client.habit.model.HabitRecommendationContext
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.TrackableComponentImp
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.view_holders.HabitRecommendationVH
import com.fentevia.healthcoach.R

class HabitRecommendationHolderModel(
    val habitRecommendation: HabitRecommendation,
    val editClicked: ((HabitRecommendation) -> Unit)? = null,
    private val containerId: TrackingID,
    private val rank: Int,
    private val carouselSize: Int
) : BaseViewHolderModel(903, R.layout.holder_habit_recommendation) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        parent.inflate(viewHolderResId).run { HabitRecommendationVH(this) }

    /**
     * Being a getter, each read builds a new TrackableComponentImp named with the container's
     * trackable name and two contexts: the habit itself, and the recommendation with carousel size
     * and rank passed through unchanged, such as size 5 and rank 2.
     */
    override val trackingData: TrackableComponent? get() {
        return TrackableComponentImp(
            TrackableComponent.Name.HABIT_RECOMMENDATION,
            containerId.trackableName,
            listOf<VidaContext>(
                HabitContext(habitRecommendation),
                HabitRecommendationContext(habitRecommendation, carouselSize, rank)
            )
        )
    }
}
