package com.fentevia.client.programs.view

/**
 * Handles errors thrown while updating the program behavior.
 */
internal class UpdateBehaviorErrorHandler(private val fragment: ProgramDetailsFragment) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Reported exactly like a failed behavior fetch, through the fetching variant.
        fragment.logFetchingNetworkErrorWithUi(error)
    }
}
