/*
 * Error callback that passes every Throwable it receives to the home tab view model's logError
 * extension.
 */
package com.fentevia.client.home.model

import com.fentevia.client.util.logError

internal class FetchCoachProfilesErrorLogger(
        private val receiver: HomeTabViewModelImp
    ) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {

            receiver.logError(error)
        }
    }
