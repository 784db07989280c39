/*
 * No-argument callback that switches the fragment's featured section into its loading state.
 */
package com.fentevia.client.home.view

internal class FeaturedLoadingAction(private val fragment: HomeTabFragment) : () -> Unit {
    override fun invoke() {
        fragment.featured.isLoadingState = true
    }
}
