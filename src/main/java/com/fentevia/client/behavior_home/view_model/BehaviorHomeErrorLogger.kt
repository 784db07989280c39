/*
 * Hands any Throwable it receives to the view model's logError, so it can be passed wherever an
 * error callback is expected.
 */
package com.fentevia.client.behavior_home.view_model

internal class BehaviorHomeErrorLogger(private val viewModel: BehaviorHomeOverviewViewModel): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.logError(error)
    }
}
