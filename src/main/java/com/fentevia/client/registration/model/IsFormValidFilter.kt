/*
 * Predicate returning the form's own isAllValid() result, usable for filtering forms.
 */
package com.fentevia.client.registration.model

internal object IsFormValidFilter: (RegistrationSignUpFormV2) -> Boolean {
    override fun invoke(form: RegistrationSignUpFormV2): Boolean {
        return form.isAllValid()
    }
}
