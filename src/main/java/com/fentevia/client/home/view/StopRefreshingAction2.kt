/*
 * When invoked, tells the owner fragment to stop refreshing through stopRefreshing.
 */
package com.fentevia.client.home.view

private class StopRefreshingAction2(
    private val owner: HomeTabFragment
): () -> Unit {
    override fun invoke() {
        owner.stopRefreshing()
    }
}
