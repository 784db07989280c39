package com.fentevia.client.programs.view

/**
 * Handles errors thrown when fetching the program customer testimonials.
 */
internal class TestimonialsFetchErrorHandler(private val fragment: ProgramDetailsFragment) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Uses the fetching variant, unlike join errors, which use logNetworkErrorWithUi.
        fragment.logFetchingNetworkErrorWithUi(error)
    }
}
