/*
 * Turns a next tap into a Unit event on the given subject.
 */
package com.fentevia.client.registration.model

import io.reactivex.subjects.Subject

class RegistrationGetStartedScreenVM(private val nextSubject: Subject<Unit>) {
    fun nextSelected() = nextSubject.onNext(Unit)
}
