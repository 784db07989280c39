/*
 * Wraps one form, and invoke hands each last name to its withLastName.
 */
package com.fentevia.client.registration.model

internal class WithLastName(private val form: RegistrationSignUpForm) :
        (String) -> RegistrationSignUpForm {

    override fun invoke(lastName: String) = form.withLastName(lastName)
}
