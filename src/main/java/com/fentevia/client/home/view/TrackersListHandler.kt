/*
 * Delivers a received list of action data items to the owner's onTrackers method unchanged.
 */
package com.fentevia.client.home.view

import com.fentevia.client.customertasks.view.ActionDataItem

private class TrackersListHandler(
    private val owner: HomeTabFragment
): (List<ActionDataItem>) -> Unit {
    override fun invoke(trackers: List<ActionDataItem>) {
        owner.onTrackers(trackers)
    }
}
