/*
 * Turns a Boolean BehaviorSubject into a plain function: each call sends its value to the subject
 * through onNext.
 */
package com.fentevia.client.nutrition.search

import io.reactivex.subjects.BehaviorSubject

class BehaviorSubjectOnNextBoolean(private val subject: BehaviorSubject<Boolean>) : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {
        subject.onNext(value)
    }
}
