/*
 * Function object that returns the form's firstName result as is, typed as a Name result.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.model.Result

internal object FirstName : (RegistrationSignUpForm) -> Result<com.fentevia.client.model.Name> {

    override fun invoke(form: RegistrationSignUpForm) = form.firstName
}
