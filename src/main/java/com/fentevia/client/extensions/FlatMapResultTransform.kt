/*
 * Holds a value-to-observable function and forwards each invoke call to it unchanged.
 */
package com.fentevia.client.extensions

import io.reactivex.Observable

class FlatMapResultTransform(
    private val transform: (Any) -> Observable<Any>
) : (Any) -> Observable<Any> {

    override fun invoke(value: Any): Observable<Any> {
        return transform(value)
    }

}
