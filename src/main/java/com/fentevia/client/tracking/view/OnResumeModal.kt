/*
 * Hands each modal state from the range view model to processModal on the receiver, which must be
 * an UpdateTrackedMetricActivity.
 */
package com.fentevia.client.tracking.view

import com.fentevia.client.tracking.model.UpdateTrackedMetricRangeVM

internal class OnResumeModal(receiver: Any) : (UpdateTrackedMetricRangeVM.ModalState) -> Unit {
    private val receiver = receiver

    override fun invoke(state: UpdateTrackedMetricRangeVM.ModalState) {
        (receiver as UpdateTrackedMetricActivity).processModal(state)
    }
}
