package com.fentevia.client.programs.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class BehaviorsErrorLogger extends FunctionReference implements Function1<Throwable, Unit> {
    BehaviorsErrorLogger(BehaviorSelectionFragment fragment) {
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
    public Unit invoke(Throwable error) {
        ((BehaviorSelectionFragment) this.receiver).logError(error);
        return Unit.INSTANCE;
    }
}
