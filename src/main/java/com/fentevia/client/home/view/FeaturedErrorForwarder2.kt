/*
 * Hands every throwable it is given to onFeaturedError on its owner fragment.
 */
package com.fentevia.client.home.view

private class FeaturedErrorForwarder2(
    private val owner: HomeTabFragment
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.onFeaturedError(error)
    }
}
