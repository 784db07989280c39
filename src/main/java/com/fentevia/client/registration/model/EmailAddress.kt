/*
 * Function object that returns the form's emailAddress result exactly as the form holds it.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.model.Result

internal object EmailAddress : (RegistrationSignUpForm) -> Result<com.fentevia.client.model.EmailAddress> {

    override fun invoke(form: RegistrationSignUpForm) = form.emailAddress
}
