/*
 * Function object that forwards an error to the fragment's featured-section error handling.
 */
package com.fentevia.client.home.view

internal class FeaturedErrorHandler(private val fragment: HomeTabFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.onFeaturedError(error)
    }
}
