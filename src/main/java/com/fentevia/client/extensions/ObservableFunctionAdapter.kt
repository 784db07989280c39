/*
 * Exposes a Kotlin function as an RxJava Function whose apply returns its result.
 */
package com.fentevia.client.extensions

import io.reactivex.functions.Function

class ObservableFunctionAdapter(private val function: (Any) -> Any) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return function(t)
    }

}
