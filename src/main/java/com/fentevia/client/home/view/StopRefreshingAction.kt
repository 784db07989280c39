/*
 * Zero-argument callback that calls stopRefreshing on the owner fragment.
 */
package com.fentevia.client.home.view

private class StopRefreshingAction(
    private val owner: HomeTabFragment
): () -> Unit {
    override fun invoke() {
        owner.stopRefreshing()
    }
}
