/*
 * Adapts a Kotlin function to RxJava's Consumer by calling it in accept.
 */
package com.fentevia.client.extensions

import io.reactivex.functions.Consumer

class ObservableConsumerAdapter(private val function: (Any) -> Unit) : Consumer<Any> {

    override fun accept(t: Any) {
        function(t)
    }

}
