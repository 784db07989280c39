/*
 * Pairs a click with a form by ignoring the Unit click and returning the form as given.
 */
package com.fentevia.client.registration.model

import io.reactivex.functions.BiFunction
import kotlin.Unit

internal object TakeLatestFormCombiner : BiFunction<Unit, RegistrationSignUpForm, RegistrationSignUpForm> {
    override fun apply(click: Unit, form: RegistrationSignUpForm) = form
}
