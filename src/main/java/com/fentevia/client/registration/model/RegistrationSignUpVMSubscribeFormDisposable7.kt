/*
 * Identity mapping that returns each String unchanged, so "abc" maps to "abc".
 */
package com.fentevia.client.registration.model

import io.reactivex.functions.Function

internal object RegistrationSignUpVMSubscribeFormDisposable7 : Function<String, String> {
    override fun apply(t: String) = t
}
