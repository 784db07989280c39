/*
 * Hands every throwable it is given to onTrackersError on its owner.
 */
package com.fentevia.client.home.view

private class TrackersErrorForwarder2(
    private val owner: HomeTabFragment
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.onTrackersError(error)
    }
}
