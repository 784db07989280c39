/*
 * Exposes a Kotlin function as an RxJava Predicate; a non-Boolean return makes the cast throw.
 */
package com.fentevia.client.extensions

import io.reactivex.functions.Predicate

class ObservablePredicateAdapter(private val function: (Any) -> Any) : Predicate<Any> {

    override fun test(t: Any): Boolean {
        return function(t) as Boolean
    }

}
