/*
 * Hands each Throwable it receives to the view model's logError method.
 */
package com.fentevia.client.registration.model

internal class LogErrorForwarder(private val receiver: RegistrationSignUpVMV2) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.logError(error)
    }
}
