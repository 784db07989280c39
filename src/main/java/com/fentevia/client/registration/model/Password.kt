/*
 * Function object that returns the form's password result exactly as the form holds it.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.model.Result

internal object Password : (RegistrationSignUpForm) -> Result<com.fentevia.client.model.Password> {

    override fun invoke(form: RegistrationSignUpForm) = form.password
}
