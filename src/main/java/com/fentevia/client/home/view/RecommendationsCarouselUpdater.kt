/*
 * Callback that hands a received list of action recommendations to the fragment's carousel update
 * logic.
 */
package com.fentevia.client.home.view

import com.fentevia.client.home.model.ActionRecommendation

internal class RecommendationsCarouselUpdater(private val fragment: HomeTabFragment) : (List<ActionRecommendation>) -> Unit {
    override fun invoke(it: List<ActionRecommendation>) {
        fragment.updateRecommendationsCarousel(it)
    }
}
