/*
 * Puts the owner's trackers section into its loading state when invoked.
 */
package com.fentevia.client.home.view

private class TrackersLoadingAction(
    private val owner: HomeTabFragment
): () -> Unit {
    override fun invoke() {
        owner.trackers.isLoadingState = true
    }
}
