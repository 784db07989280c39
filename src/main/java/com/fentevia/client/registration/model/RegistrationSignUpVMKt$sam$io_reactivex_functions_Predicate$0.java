package com.fentevia.client.registration.model;

import l.c.c0.Predicate;

import n.i0.c.Function1;
import n.i0.d.Intrinsics;
import n.Metadata;

@Metadata(mv = {1, 1, 16})
final class RegistrationSignUpVMKt$sam$io_reactivex_functions_Predicate$0 implements Predicate {
    private final Function1 function;

    RegistrationSignUpVMKt$sam$io_reactivex_functions_Predicate$0(Function1 function1) {
        this.function = function1;
    }

    // The wrapped function has to return a Boolean. A null result fails the not-null check, and
    // any other type throws on the cast.
    public final boolean test(Object obj) {
        Object invoke = this.function.invoke(obj);
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
