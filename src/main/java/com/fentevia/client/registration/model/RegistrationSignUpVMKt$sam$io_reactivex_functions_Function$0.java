/*
 * Adapts a Kotlin Function1 to RxJava's Function interface so it can be passed to operators such
 * as map.
 */
package com.fentevia.client.registration.model;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.Metadata;

@Metadata(mv = {1, 1, 16})
final class RegistrationSignUpVMKt$sam$io_reactivex_functions_Function$0 implements Function {
    private final Function1 function;

    RegistrationSignUpVMKt$sam$io_reactivex_functions_Function$0(Function1 function1) {
        this.function = function1;
    }

    public final Object apply(Object obj) {
        // The value is handed to invoke unchanged, and its result is returned without any check.
        return this.function.invoke(obj);
    }
}
