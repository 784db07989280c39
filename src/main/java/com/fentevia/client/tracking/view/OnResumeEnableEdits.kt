/*
 * Forwards the enabled flag to handleEnableEdits on the receiver, which must be an
 * UpdateTrackedMetricActivity.
 */
package com.fentevia.client.tracking.view

internal class OnResumeEnableEdits(receiver: Any) : (Boolean) -> Unit {
    private val receiver = receiver

    override fun invoke(enabled: Boolean) {
        (receiver as UpdateTrackedMetricActivity).handleEnableEdits(enabled)
    }
}
