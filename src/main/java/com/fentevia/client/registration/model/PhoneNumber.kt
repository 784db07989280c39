/*
 * Function object that returns the form's phoneNumber result exactly as the form holds it.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.model.Result

internal object PhoneNumber : (RegistrationSignUpForm) -> Result<com.fentevia.client.model.PhoneNumber> {

    override fun invoke(form: RegistrationSignUpForm) = form.phoneNumber
}
