package com.fentevia.client.home.view

/**
 * Ends the fragment's refresh indicator when the observed work completes.
 */
internal class StopRefreshingAction(private val fragment: HomeTabFragment) : () -> Unit {
    override fun invoke() {
        fragment.stopRefreshing()
    }
}
