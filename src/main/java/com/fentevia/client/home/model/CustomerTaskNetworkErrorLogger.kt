/*
 * Error callback that hands each Throwable it receives to the home tab view model's logError.
 */
package com.fentevia.client.home.model

import com.fentevia.client.util.logError

internal class CustomerTaskNetworkErrorLogger(
    private val receiver: HomeTabViewModelImp
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.logError(error)
    }
}
