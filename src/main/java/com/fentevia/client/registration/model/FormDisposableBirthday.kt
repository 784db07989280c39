/*
 * RxJava identity mapper: apply returns the same BirthdayHelper it receives, so mapping a stream
 * through it changes nothing.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.registration.model.RegistrationSignUpVMV2.BirthdayHelper
import io.reactivex.functions.Function

internal object FormDisposableBirthday : Function<BirthdayHelper, BirthdayHelper> {

    override fun apply(it: BirthdayHelper) = it
}
