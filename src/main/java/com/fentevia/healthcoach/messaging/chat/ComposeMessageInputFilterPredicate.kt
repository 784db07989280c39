package com.fentevia.healthcoach.messaging.chat

import io.reactivex.functions.Predicate

/***Adapts a Kotlin function to an RxJava Predicate.***/
internal class ComposeMessageInputFilterPredicate<T : Any>(
    private val `function`: (
        T,
    ) -> Boolean,
) : Predicate<T> {
    /**
     * Returns exactly what the wrapped function returns for each value.
     */
    override fun test(
        value: T,
    ): Boolean {
        return `function`(
            value,
        )
    }
}
