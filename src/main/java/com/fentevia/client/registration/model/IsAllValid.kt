/*
 * Function object that reports the form's isAllValid flag with no extra logic.
 */
package com.fentevia.client.registration.model

internal object IsAllValid : (RegistrationSignUpForm) -> Boolean {

    override fun invoke(form: RegistrationSignUpForm) = form.isAllValid
}
