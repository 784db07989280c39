/*
 * Pushes each boolean it receives into the subject as its latest value.
 */
package com.fentevia.client.now.view

import io.reactivex.subjects.BehaviorSubject

internal class OnNextBooleanAdapter(private val receiver: BehaviorSubject<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        receiver.onNext(value)
    }
}
