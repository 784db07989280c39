/*
 * Pushes each received form into the given BehaviorSubject, whose subscribers then observe it as
 * the latest form.
 */
package com.fentevia.client.registration.model

import io.reactivex.subjects.BehaviorSubject

internal class FormSubjectForwarder(private val receiver: BehaviorSubject<RegistrationSignUpFormV2>) : (RegistrationSignUpFormV2) -> Unit {
    override fun invoke(form: RegistrationSignUpFormV2) {
        receiver.onNext(form)
    }
}
