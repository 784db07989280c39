/*
 * Moves the action hero pager off an item whose status was updated, then removes that item from
 * the adapter once the swipe has had time to play. The caller supplies the adapter and the item's
 * index. The method reads and changes the fragment's binding and adapter, so it must run where
 * those views may be touched.
 */
package com.fentevia.client.now.view

import androidx.fragment.app.Fragment
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.now.model.ArrowState
import kotlin.jvm.internal.Ref

internal class ActionUpdateRunnable(
        private val adapter: ActionHeroPageAdapter,
        private val updatedItemIndex: Ref.IntRef,
        private val fragment: NowTabFragment,
        private val actionUrn: UniqueResourceName,
        private val status: ActionRecommendationStatus
) : Runnable {
    override fun run() {
        // Skip the update if the fragment is no longer added.
        if (!fragment.isAdded) {
            return
        }

        // With two pages left, the pager gets a new adapter holding only the celebration page and
        // both arrows are hidden, but the delayed removal below still acts on the adapter passed
        // in.
        if (adapter.count == 2) {
            val fragments = mutableListOf<Fragment>(ActionsCelebrationFragment())

            fragment.actionAdapter = ActionHeroPageAdapter(
                    fragment.childFragmentManager, fragments
            )
            fragment.binding.actionHeroViewPager.adapter = fragment.actionAdapter
            fragment.updateArrows(ArrowState(false, false))
        }

        // Steps forward one page, except when the updated item sits at count - 2, where it steps
        // back instead: with count 5, index 1 goes to 2, but index 3 also goes to 2.
        val newIndex = Ref.IntRef().also { newIndex ->
            newIndex.element = updatedItemIndex.element + 1
            if (updatedItemIndex.element == adapter.count - 2) {
                newIndex.element = updatedItemIndex.element - 1
            }
        }

        fragment.binding.actionHeroViewPager.setCurrentItem(newIndex.element, true)

        // After 750 ms, jumps without animation to the index the target page will hold once the
        // updated item is gone, then removes that item. The isAdded check is repeated because the
        // fragment may detach during the wait.
        fragment.binding.actionHeroViewPager.postDelayed({
            if (fragment.isAdded) {
                val newCurrentItem = if (newIndex.element == updatedItemIndex.element - 1) {
                    // If the position of the current action is a lower index, we keep it there
                    newIndex.element
                } else {
                    // Otherwise, the next action takes the updated item's index once that item is removed
                    updatedItemIndex.element

                }
                fragment.binding.actionHeroViewPager.setCurrentItem(newCurrentItem, false)
                adapter.fragments.removeAt(updatedItemIndex.element)
                adapter.notifyDataSetChanged()
            }
        }, 750L)
    }
}
