/*
 * Wraps one form, and invoke hands each zip string to its withZip.
 */
package com.fentevia.client.registration.model

internal class WithZip(private val form: RegistrationSignUpForm) :
        (String) -> RegistrationSignUpForm {

    override fun invoke(zip: String) = form.withZip(zip)
}
