/*
 * Forwards each Throwable to the fragment's logSelectionNetworkErrorWithUi, so that method fits
 * where a (Throwable) -> Unit callback is expected.
 */
package com.fentevia.client.coachmatching.view

internal class CoachConfirmationNetworkErrorLogger(private val receiver: CoachConfirmationFragment) :
        (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.logSelectionNetworkErrorWithUi(throwable)
    }
}
