/*
 * Passes each received Throwable to logError on the given view model.
 */
package com.fentevia.client.registration.model

internal class SubmitErrorLogger(private val receiver: RegistrationSignUpVMV2) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.logError(error)
    }
}
