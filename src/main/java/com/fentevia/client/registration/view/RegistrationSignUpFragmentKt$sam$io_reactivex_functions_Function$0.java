/*
 * Wraps a Kotlin Function1 as an RxJava Function: apply passes its argument to invoke unchanged
 * and returns whatever invoke returns.
 */
package com.fentevia.client.registration.view;

import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;

@Metadata(
        mv = {1, 1, 16}
)
final class RegistrationSignUpFragmentKt$sam$io_reactivex_functions_Function$0 implements Function {
    private final Function1 function;

    RegistrationSignUpFragmentKt$sam$io_reactivex_functions_Function$0(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
