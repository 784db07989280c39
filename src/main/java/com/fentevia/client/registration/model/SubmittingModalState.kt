/*
 * Supplier that returns the SUBMITTING modal state each time it is invoked.
 */
package com.fentevia.client.registration.model

internal object SubmittingModalState: () -> RegistrationSignUpVMV2.ModalState {
    override fun invoke(): RegistrationSignUpVMV2.ModalState {
        return RegistrationSignUpVMV2.ModalState.SUBMITTING
    }
}
