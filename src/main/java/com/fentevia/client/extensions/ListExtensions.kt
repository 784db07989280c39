package com.fentevia.client.extensions

import com.fentevia.client.model.Result
import io.reactivex.Observable

/**
 * The values of the successes, in order; empty and failed results are dropped.
 */
fun <T> List<Result<T>>.keepSuccess(): List<T> = mapNotNull { if (it.isSuccess) it.orThrow else null }

/**
 * Zips the observables into one that emits the list of their items; an empty list emits one
 * empty list.
 */
fun <T : Any> List<Observable<T>>.zipObservable(): Observable<List<T>> =
    if (isEmpty()) {
        Observable.just(emptyList())
    } else {
        @Suppress("UNCHECKED_CAST")
        Observable.zip(this) { items -> items.map { it as T } }
    }
