/*
 * Wraps a value-to-observable function in a class whose invoke just delegates to it.
 */
package com.fentevia.client.extensions

import io.reactivex.Observable

class FlatMapObservableTransform(
    private val transform: (Any) -> Observable<Any>
) : (Any) -> Observable<Any> {

    override fun invoke(value: Any): Observable<Any> {
        return transform(value)
    }

}
