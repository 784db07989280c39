package com.fentevia.client.home.view

/**
 * EMPTY and LOADING share their strings with NowButtonDestinations values; edit them together.
 */
object NowComponents {
    /**
     * Actual components needed to build views
     */
    const val ACTION_HERO = "action_recommendation.recommendation"

    /**
     * Possible destination (components) that user can view
     */
    const val EMPTY = "action_recommendation.empty"
    const val LOADING = "action_recommendation.loading"
    const val CELEBRATION = "action_recommendation.celebration"
    const val ALL_VIEWED = "action_recommendation.all_viewed"
    const val ERROR = "action_recommendation.error"
}
