/*
 * Turns a combiner's array of values into a list, throwing on any null element, and returns it as
 * R.
 */
package com.fentevia.client.nutrition

import io.reactivex.functions.Function

class CombineLatestArrayToListFunction<T, R : Any> : Function<Array<Any>, R> {
    override fun apply(it: Array<Any>) = it.asList().map { element -> element as T? ?: throw TypeCastException("null cannot be cast to non-null type T") } as R
}
