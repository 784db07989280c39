/*
 * Sends each received throwable to the owner fragment's onFeaturedError handler.
 */
package com.fentevia.client.home.view

private class FeaturedErrorForwarder(
    private val owner: HomeTabFragment
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.onFeaturedError(error)
    }
}
