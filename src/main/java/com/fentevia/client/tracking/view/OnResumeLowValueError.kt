/*
 * Passes any Throwable to the receiving UpdateTrackedMetricActivity's logError method.
 */
package com.fentevia.client.tracking.view

internal class OnResumeLowValueError(receiver: Any) : (Throwable) -> Unit {
    private val receiver = receiver

    override fun invoke(error: Throwable) {
        (receiver as UpdateTrackedMetricActivity).logError(error)
    }
}
