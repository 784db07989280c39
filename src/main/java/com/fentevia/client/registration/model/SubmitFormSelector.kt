/*
 * Combiner that ignores the Unit trigger value and returns the form argument unchanged.
 */
package com.fentevia.client.registration.model

internal object SubmitFormSelector : (Unit, RegistrationSignUpFormV2) -> RegistrationSignUpFormV2 {
    override fun invoke(unit: Unit, form: RegistrationSignUpFormV2): RegistrationSignUpFormV2 {
        return form
    }
}
