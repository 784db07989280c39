/*
 * Wraps one form, and invoke hands each first name to its withFirstName.
 */
package com.fentevia.client.registration.model

internal class WithFirstName(private val form: RegistrationSignUpForm) :
        (String) -> RegistrationSignUpForm {

    override fun invoke(firstName: String) = form.withFirstName(firstName)
}
