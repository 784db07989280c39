/*
 * Reads a form's zipCode result through invoke, and set writes a replacement result into that same
 * field.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.model.Result

internal object ZipCode : (RegistrationSignUpForm) -> Result<com.fentevia.client.model.ZipCode> {

    override fun invoke(form: RegistrationSignUpForm) = form.zipCode

    /**
     * Mutates the form in place, so later invoke calls on that form see the new value.
     */
    fun set(form: RegistrationSignUpForm, value: Result<com.fentevia.client.model.ZipCode>) {

        form.zipCode = value
    }
}
