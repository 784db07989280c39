/*
 * Wraps one form, and invoke hands each email string to its withEmail.
 */
package com.fentevia.client.registration.model

internal class WithEmail(private val form: RegistrationSignUpForm) :
        (String) -> RegistrationSignUpForm {

    override fun invoke(email: String) = form.withEmail(email)
}
