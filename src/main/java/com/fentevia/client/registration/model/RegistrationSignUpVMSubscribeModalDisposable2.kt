/*
 * Maps each form snapshot to the Observable of Result produced by calling signUpClicked on that
 * snapshot.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object RegistrationSignUpVMSubscribeModalDisposable2 : Function<RegistrationSignUpForm, Observable<Result<RegistrationSignUpForm>>> {
    override fun apply(formSnapshot: RegistrationSignUpForm) = formSnapshot.signUpClicked()
}
