/*
 * Adapts a Kotlin Function1 to RxJava's Predicate interface so it can be used with operators such
 * as filter.
 */
package com.fentevia.client.registration.model;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 1, 16})
final class RegistrationSignUpVMKt$sam$io_reactivex_functions_Predicate$0 implements Predicate {
    private final Function1 function;

    RegistrationSignUpVMKt$sam$io_reactivex_functions_Predicate$0(Function1 function1) {
        this.function = function1;
    }

    public final boolean test(Object obj) {
        Object invoke = this.function.invoke(obj);
        // A null result fails here with a NullPointerException that names invoke, before the
        // unboxing. A result that is not a Boolean instead fails at the cast below.
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
