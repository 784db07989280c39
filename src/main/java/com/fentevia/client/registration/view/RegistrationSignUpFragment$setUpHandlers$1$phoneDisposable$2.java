/*
 * Wraps a given RegistrationEditTextHolderModel as a one-argument Kotlin function reference.
 * Calling it forwards the Result argument to that model's putError and returns Unit. The owner,
 * name and signature overrides describe the target to Kotlin reflection, so they must match the
 * real putError method.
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

final class RegistrationSignUpFragment$setUpHandlers$1$phoneDisposable$2 extends FunctionReference implements Function1 {
    RegistrationSignUpFragment$setUpHandlers$1$phoneDisposable$2(RegistrationEditTextHolderModel registrationEditTextHolderModel) {
        // Arity 1, with the model held as the bound receiver that the typed invoke casts back.
        super(1, registrationEditTextHolderModel);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(RegistrationEditTextHolderModel.class);
    }

    @Override
    public final String getName() {
        return "putError";
    }

    @Override
    public final String getSignature() {
        // JVM descriptor for a method that takes one Result and returns void.
        return "putError(Lcom/fentevia/client/model/Result;)V";
    }

    @Override
    public Object invoke(Object o) {
        // The untyped Function1 entry point casts its argument to Result, so any other type throws
        // ClassCastException.
        invoke((Result) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Result<String> result) {
        // A null Result fails here, reported under the name p1, before putError runs.
        Intrinsics.checkParameterIsNotNull(result, "p1");
        ((RegistrationEditTextHolderModel) this.receiver).putError(result);
    }
}
