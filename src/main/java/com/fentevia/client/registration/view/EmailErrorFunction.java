/*
 * Bound reference to putError on one RegistrationEditTextHolderModel: invoking it with a Result of
 * String forwards that result to the model given to the constructor, while the name, owner and
 * signature overrides describe the referenced method for Kotlin reflection.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.model.Result;
import com.fentevia.client.view.view_holder_models.RegistrationEditTextHolderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class EmailErrorFunction extends FunctionReference implements Function1 {
    EmailErrorFunction(RegistrationEditTextHolderModel registrationEditTextHolderModel) {
        // Arity 1, and the model becomes the stored receiver that invoke casts back and calls.
        super(1, registrationEditTextHolderModel);
    }

    @Override
    public final String getName() {
        return "putError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(RegistrationEditTextHolderModel.class);
    }

    @Override
    public final String getSignature() {
        // JVM method descriptor: a single Result parameter and a void return.
        return "putError(Lcom/fentevia/client/model/Result;)V";
    }

    @Override
    public Object invoke(Object o) {
        invoke((Result) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Result<String> error) {
        Intrinsics.checkParameterIsNotNull(error, "p1");
        ((RegistrationEditTextHolderModel) this.receiver).putError(error);
    }
}
