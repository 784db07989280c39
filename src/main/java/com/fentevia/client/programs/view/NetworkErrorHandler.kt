package com.fentevia.client.programs.view

/**
 * Handles errors thrown during network communication.
 */
internal class NetworkErrorHandler(private val fragment: ProgramDetailsFragment) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Shares logNetworkErrorWithUi with join-program errors, not the fetching variant.
        fragment.logNetworkErrorWithUi(error)
    }
}
