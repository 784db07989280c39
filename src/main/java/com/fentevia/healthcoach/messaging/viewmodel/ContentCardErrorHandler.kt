/*
 * Logs errors from the content card fetch stream through the view model.
 */
package com.fentevia.healthcoach.messaging.viewmodel

internal class ContentCardErrorHandler(private val viewModel: ContentCardViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.logError(error)
    }
}
