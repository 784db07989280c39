package com.fentevia.client.home.view

/**
 * Constant names pair with the like-named buttons in NowButtons, whose comments link here.
 */
object NowButtonDestinations {
    /**
     * Button that leads to the client journey
     */
    const val EMPTY = "vida2_client_journey"

    /**
     * Button that leads to the action flow -> empty component
     */
    const val CELEBRATION = "action_recommendation.empty"

    /**
     * Button that leads to the action flow -> first action component
     */
    const val ALL_VIEWED = "action_recommendation.recommendation.first"

    /**
     * Button that leads to the action flow -> loading component
     */
    const val ERROR = "action_recommendation.loading"
}
