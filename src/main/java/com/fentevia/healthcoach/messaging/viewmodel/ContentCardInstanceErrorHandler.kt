/*
 * Logs errors from the content card instance update stream through the view model.
 */
package com.fentevia.healthcoach.messaging.viewmodel

internal class ContentCardInstanceErrorHandler(private val viewModel: ContentCardViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.logError(error)
    }
}
