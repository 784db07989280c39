/*
 * Wraps one form, and invoke hands each phone string to its withPhoneNumber.
 */
package com.fentevia.client.registration.model

internal class WithPhoneNumber(private val form: RegistrationSignUpForm) :
        (String) -> RegistrationSignUpForm {

    override fun invoke(phoneNumber: String) = form.withPhoneNumber(phoneNumber)
}
