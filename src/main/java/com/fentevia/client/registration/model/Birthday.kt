/*
 * Function object that returns the form's birthday result as is, with no checks.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.model.Result

internal object Birthday : (RegistrationSignUpForm) -> Result<CustomerBirthday> {

    override fun invoke(form: RegistrationSignUpForm) = form.birthday
}
