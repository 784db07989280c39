/*
 * Sends each received throwable to the owner fragment's onTrackersError handler.
 */
package com.fentevia.client.home.view

private class TrackersErrorForwarder(
    private val owner: HomeTabFragment
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.onTrackersError(error)
    }
}
