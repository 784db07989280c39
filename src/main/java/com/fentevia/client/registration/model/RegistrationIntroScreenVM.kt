/*
 * Signals moving on by emitting true on the injected subject.
 */
package com.fentevia.client.registration.model

import io.reactivex.subjects.Subject

class RegistrationIntroScreenVM(private val nextSubject: Subject<Boolean>) {

    fun nextSelected() {
        nextSubject.onNext(true)
    }
}
