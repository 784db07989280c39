/*
 * RxJava identity mapper on strings, where apply returns its input unchanged.
 */
package com.fentevia.client.registration.model

import io.reactivex.functions.Function

internal object FormDisposableStep1 : Function<String, String> {

    override fun apply(it: String) = it
}
