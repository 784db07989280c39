/*
 * Wraps a PublishSubject as a function that emits each result to the current subscribers, so later
 * subscribers miss earlier results.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.model.Result

import io.reactivex.subjects.PublishSubject

internal class ResultSubjectNext(private val receiver: PublishSubject<Result<Unit>>) :
    Function1<Result<Unit>, Unit> {

    override fun invoke(result: Result<Unit>) {
        receiver.onNext(result)
    }
}
