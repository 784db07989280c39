/*
 * Maps a form to the ObservableSource of Result values from its signUpClicked(), usable as a
 * flatMap-style mapper.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.model.Result

import io.reactivex.ObservableSource

internal object SignUpClickedSource : (RegistrationSignUpFormV2) -> ObservableSource<out Result<RegistrationSignUpFormV2>> {
    override fun invoke(form: RegistrationSignUpFormV2): ObservableSource<out Result<RegistrationSignUpFormV2>> {
        return form.signUpClicked()
    }
}
