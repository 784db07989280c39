/*
 * Wraps BehaviorSelectionFragment.logError as a one-argument Kotlin function bound to one
 * fragment, used as the stream-error callback of the selected-behavior subscription in onResume.
 * The fragment is held as the reference's receiver, and the name, owner and signature overrides
 * identify the target method for Kotlin reflection and equality.
 */
package com.fentevia.client.programs.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SelectedBehaviorErrorLogger extends FunctionReference implements Function1 {
    SelectedBehaviorErrorLogger(BehaviorSelectionFragment fragment) {
        super(1, fragment);
    }

    @Override
    public final String getName() {
        return "logError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BehaviorSelectionFragment.class);
    }

    @Override
    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped argument, so a non-Throwable would throw ClassCastException.
        return invoke((Throwable) p1);
    }

    public Unit invoke(Throwable error) {
        ((BehaviorSelectionFragment) this.receiver).logError(error);
        return Unit.INSTANCE;
    }
}
