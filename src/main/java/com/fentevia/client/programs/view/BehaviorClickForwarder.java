/*
 * Turns a PublishSubject of behaviors into a one-argument Kotlin function, so each behavior passed
 * to invoke is pushed to the subject's subscribers through onNext. The subject is held as the
 * reference's receiver, and the name, owner and signature overrides describe the target as
 * PublishSubject.onNext for Kotlin reflection and equality.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.habit.model.Behavior;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class BehaviorClickForwarder extends FunctionReference implements Function1 {
    BehaviorClickForwarder(PublishSubject<Behavior> behaviorClicks) {
        // Arity 1, with the subject bound as receiver; invoke later casts the receiver back to the
        // subject.
        super(1, behaviorClicks);
    }

    @Override
    public final String getName() {
        return "onNext";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PublishSubject.class);
    }

    @Override
    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }

    @Override
    public Object invoke(Object behavior) {
        // The untyped entry point casts its argument, so anything other than a Behavior throws
        // ClassCastException.
        return invoke((Behavior) behavior);
    }

    @SuppressWarnings("unchecked")
    public Unit invoke(Behavior behavior) {
        ((PublishSubject<Behavior>) this.receiver).onNext(behavior);
        return Unit.INSTANCE;
    }
}
