/*
 * Callback that routes a recommendations error to the fragment's featured-section error handling.
 */
package com.fentevia.client.home.view

internal class RecommendationsErrorHandler(private val fragment: HomeTabFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.onFeaturedError(error)
    }
}
