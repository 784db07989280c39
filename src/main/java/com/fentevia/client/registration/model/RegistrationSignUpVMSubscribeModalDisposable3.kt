/*
 * Handles each sign-up Result by handing its bind a function that calls submit on the carried
 * RegistrationSignUpForm; the value bind returns is discarded.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.model.Result
import io.reactivex.functions.Consumer

internal object RegistrationSignUpVMSubscribeModalDisposable3 : Consumer<Result<RegistrationSignUpForm>> {
    override fun accept(formResult: Result<RegistrationSignUpForm>) {
        formResult.bind { it: RegistrationSignUpForm -> RegistrationSignUpVMSubscribeModalDisposable3Inner(it) }
    }
}
