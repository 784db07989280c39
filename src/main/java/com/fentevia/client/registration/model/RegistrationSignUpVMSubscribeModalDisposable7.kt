/*
 * A no-argument function that does nothing when invoked and returns Unit.
 */
package com.fentevia.client.registration.model

internal object RegistrationSignUpVMSubscribeModalDisposable7 : Function0<Unit> {
    override fun invoke() {
        // Do nothing
    }
}
