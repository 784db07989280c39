/*
 * Emits each string Result on the receiver, a BehaviorSubject, which keeps the latest one for new
 * subscribers.
 */
package com.fentevia.client.tracking.view

import com.fentevia.client.model.Result

import io.reactivex.subjects.BehaviorSubject

internal class OnResumeLowValueNext(receiver: Any) : (Result<String>) -> Unit {
    private val receiver = receiver

    override fun invoke(message: Result<String>) = (receiver as BehaviorSubject<Result<String>>).onNext(message)
}
