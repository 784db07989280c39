package com.fentevia.client.programs.view

/**
 * Handles errors thrown when performing the behavior of user joining a program
 */
internal class JoinProgramErrorHandler(private val fragment: ProgramDetailsFragment) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Join failures use the general network path, not the fetching variant.
        fragment.logNetworkErrorWithUi(error)
    }
}
