package com.fentevia.client.tracking.model

import com.fentevia.client.model.Result

/**
 * Only a success carrying true hides the modal; a success carrying false shows the error state,
 * just like a failure.
 */
private fun convertRequestStateToModal(requestState: Result<Boolean>): UpdateTrackedMetricRangeVM.ModalState {
    return requestState.match(
            success = {
                if (it) {
                    UpdateTrackedMetricRangeVM.ModalState.GONE
                } else {
                    UpdateTrackedMetricRangeVM.ModalState.ERROR
                }
            },
            inProgress = { UpdateTrackedMetricRangeVM.ModalState.SUBMITTING },
            failure = { UpdateTrackedMetricRangeVM.ModalState.ERROR }
    )
}
