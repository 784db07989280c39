package com.fentevia.client.home.view

/**
 * Every value starts with NowScreens.ACTION_RECOMMENDATION. The last four pair by name with
 * NowButtonDestinations, so renaming one side breaks that link.
 */
object NowButtons {
    /** Start button */
    const val START = "action_recommendation.start"

    /** Resume button */
    const val RESUME = "action_recommendation.resume"

    /** Button that leads to next components*/
    const val NEXT = "action_recommendation.next_button"

    /** Button that leads to previous components*/
    const val PREV = "action_recommendation.prev_button"

    /** Button that leads to {@link NowButtonDestinations#EMPTY }*/
    const val EMPTY = "action_recommendation.empty_button"

    /** Button that leads to {@link NowButtonDestinations#CELEBRATION }*/
    const val CELEBRATION = "action_recommendation.celebration_button"

    /** Button that leads to {@link NowButtonDestinations#ALL_VIEWED }*/
    const val ALL_VIEWED = "action_recommendation.all_viewed_button"

    /** Button that leads to {@link NowButtonDestinations#ERROR }*/
    const val ERROR = "action_recommendation.error_button"
}
