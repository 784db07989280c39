/*
 * Identity mapping that returns each Boolean unchanged, so true stays true.
 */
package com.fentevia.client.registration.model

import io.reactivex.functions.Function

internal object RegistrationSignUpVMSubscribeFormDisposable8 : Function<Boolean, Boolean> {
    override fun apply(t: Boolean) = t
}
