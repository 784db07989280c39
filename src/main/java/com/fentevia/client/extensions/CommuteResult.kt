/*
 * Turns a result holding an observable into an observable of results, so the outcome can travel
 * through a stream.
 */
package com.fentevia.client.extensions

import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object CommuteResult : (Result<Observable<Any>>) -> ObservableSource<Result<Any>> {

    override fun invoke(result: Result<Observable<Any>>): ObservableSource<Result<Any>> {
        // Empty and failed inputs each become an observable of a single item.
        return result.match(
                { value -> value.map { Result.success(it) } },
                { Observable.just(Result.empty<Any>()) },
                { error -> Observable.just(Result.failure<Any>(error)) }
        )
    }
}
