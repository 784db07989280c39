package com.fentevia.client.programs.view

/**
 * Handles errors thrown when fetching the program behaviors.
 */
internal class BehaviorFetchErrorHandler(private val fragment: ProgramDetailsFragment) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Same reporting path as the testimonials fetch and update errors.
        fragment.logFetchingNetworkErrorWithUi(error)
    }
}
