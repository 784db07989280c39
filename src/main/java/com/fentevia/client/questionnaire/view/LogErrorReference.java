/*
 * Wraps the fragment's logError as a one-argument Kotlin function object, so the fragment can pass
 * it as an error callback. The untyped invoke casts its argument to Throwable and hands it to the
 * typed invoke, which calls logError on the bound fragment.
 */
package com.fentevia.client.questionnaire.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to {@link StateSelectionFragment#logError(Throwable)}.
 */
final class LogErrorReference extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object error) {
        this.invoke((Throwable)error);
        // Function1 callers expect a result, so the void call is mapped to Unit.
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "p1");
        ((StateSelectionFragment)this.receiver).logError(error);
    }

    @Override
    public final String getName() {
        return "logError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(StateSelectionFragment.class);
    }

    @Override
    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    LogErrorReference(StateSelectionFragment fragment) {
        // Arity is 1, and the fragment becomes the receiver that invoke casts back.
        super(1, fragment);
    }
}
