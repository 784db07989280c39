/*
 * Calls submit() on each form passed in, returning nothing.
 */
package com.fentevia.client.registration.model

internal object SubmitFormAction : (RegistrationSignUpFormV2) -> Unit {
    override fun invoke(form: RegistrationSignUpFormV2) {
        form.submit()
    }
}
