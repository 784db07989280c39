/*
 * Wraps one form, and invoke hands each password string to its withPassword.
 */
package com.fentevia.client.registration.model

internal class WithPassword(private val form: RegistrationSignUpForm) :
        (String) -> RegistrationSignUpForm {

    override fun invoke(password: String) = form.withPassword(password)
}
