package com.fentevia.client.home.view

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.view.BaseFragment
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus

class HomeCarouselPageAdapter(fragmentHost: BaseFragment) : FragmentStateAdapter(fragmentHost) {

    var actionRecommendations: List<ActionRecommendation> = listOf()
        private set

    /**
     * The item id is the recommendation's hashCode, so a change in content gives a new id.
     * containsItem must use the same mapping or fragments are dropped or kept wrongly.
     */
    override fun getItemId(position: Int): Long = actionRecommendations[position].hashCode().toLong()
    override fun containsItem(itemId: Long): Boolean = actionRecommendations.map { it.hashCode().toLong() }.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        return makeHomeCarouselPage(actionRecommendations[position], position) as Fragment
    }

    override fun getItemCount() = actionRecommendations.size

    fun updateActionRecs(newActionRecs: List<ActionRecommendation>) {
        // The diff must be computed against the old list before it is replaced. Updates are
        // dispatched only after the new list is in place.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(actionRecommendations, newActionRecs))
        actionRecommendations = newActionRecs

        diffResult.dispatchUpdatesTo(this)
    }

    private fun makeHomeCarouselPage(
        recommendation: ActionRecommendation,
        position: Int
    ): HomeTabFragment.CarouselPageElement = when {
        // A classic template takes priority when both templates are present. A recommendation with
        // neither throws.
        recommendation.uiData.classicTemplate != null -> HomeCarouselPageClassicFragment.newInstance(
            recommendation,
            position
        )
        recommendation.uiData.headlineTextTemplate != null -> HomeCarouselPageHeadlineFragment.newInstance(
            recommendation,
            position
        )
        else -> throw IllegalArgumentException("Action Recommendation has no template: URN = ${recommendation.urn.urn}")
    }

    fun updateCompletedActionRec(completedActionRecUrn: String, actionRecs: List<ActionRecommendation>) {
        // Holds the size before removal. With 3 items and the match at index 1, positions 1
        // through 2 are notified as changed when a third rec is appended; without one, position 1
        // is notified as changed and position 2 as removed.
        val lastIndex = actionRecommendations.size

        val completedActionIndex = actionRecommendations.indexOfFirst { it.urn.urn == completedActionRecUrn }

        // An unknown URN leaves the list and the pager unchanged.
        if (completedActionIndex != -1) {
            // remove completed rec from uncompleted list
            actionRecommendations = actionRecommendations.filter { it.urn.urn != completedActionRecUrn }

            // get new rec to move to bottom of deck
            val newlyVisibleRec = actionRecs
                .filter { it.status != ActionRecommendationStatus.COMPLETE }.getOrNull(2)

            // if there is a third uncompleted rec, append it
            newlyVisibleRec?.also {
                actionRecommendations = actionRecommendations.plus(newlyVisibleRec)
            }
            notifyItemRangeChanged(completedActionIndex, actionRecommendations.size - completedActionIndex)
            notifyItemRangeRemoved(actionRecommendations.size, lastIndex - actionRecommendations.size)
        }
    }

    private class DiffCallback(
        private val oldRecommendations: List<ActionRecommendation>,
        private val newRecommendations: List<ActionRecommendation>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldRecommendations.size
        }

        override fun getNewListSize(): Int {
            return newRecommendations.size
        }

        // Called by the DiffUtil to decide whether two object represent the same Item.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldRecommendations[oldItemPosition].urn.urn == newRecommendations[newItemPosition].urn.urn
        }

        // Called by the DiffUtil to decide whether two items have the same data.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldRecommendations[oldItemPosition] == newRecommendations[newItemPosition]
        }
    }
}
