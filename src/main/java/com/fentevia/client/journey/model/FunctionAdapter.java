/*
 * Lets an RxJava operator such as map run a Kotlin one-argument function by passing each apply
 * call on to it.
 */
package com.fentevia.client.journey.model;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.Metadata;

// Adapts a Kotlin function to an RxJava Function
@Metadata(mv = {1, 1, 16})
public final class FunctionAdapter implements Function {
    private final Function1 function;

    public FunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Whatever the Kotlin function returns or throws goes straight back to the RxJava
        // operator.
        return this.function.invoke(obj);
    }
}
