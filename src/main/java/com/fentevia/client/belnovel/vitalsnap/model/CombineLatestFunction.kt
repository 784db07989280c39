package com.fentevia.client.belnovel.vitalsnap.model

import io.reactivex.functions.Function

// Copies the latest combined values into a new list, rejecting nulls.
@Suppress("UNCHECKED_CAST")
class CombineLatestFunction<T: Any, R: Any> : Function<Array<Any?>, R> {
    override fun apply(it: Array<Any?>): R {
        // Any null element throws TypeCastException, so the stream fails instead of emitting a
        // partial list.
        return it.asList().map { value ->
            (value ?: throw TypeCastException("null cannot be cast to non-null type T")) as T
        } as R
    }
}
