package com.fentevia.client.programs.view

/**
 * Handles errors thrown while updating the customer testimonials.
 */
internal class UpdateTestimonialsErrorHandler(private val fragment: ProgramDetailsFragment) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Reported exactly like a failed testimonials fetch, through the fetching variant.
        fragment.logFetchingNetworkErrorWithUi(error)
    }
}
