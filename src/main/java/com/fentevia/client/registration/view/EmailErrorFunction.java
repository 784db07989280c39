package com.fentevia.client.registration.view;

import com.fentevia.client.model.Result;
import com.fentevia.client.view.view_holder_models.RegistrationEditTextHolderModel;

import n.Unit;
import n.i0.c.Function1;
import n.i0.d.FunctionReference;
import n.i0.d.Intrinsics;
import n.i0.d.Reflection;
import n.m0.KDeclarationContainer;

/**
 * Bound reference to putError on the given holder model. Each invoke writes its result into that
 * receiver.
 */
final class EmailErrorFunction extends FunctionReference implements Function1 {
    EmailErrorFunction(RegistrationEditTextHolderModel registrationEditTextHolderModel) {
        super(1, registrationEditTextHolderModel);
    }

    /**
     * Name, owner and signature must keep matching putError(Result) on the model if that method is
     * renamed or retyped.
     */
    @Override
    public final String getName() {
        return "putError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.a(RegistrationEditTextHolderModel.class);
    }

    @Override
    public final String getSignature() {
        return "putError(Lcom/fentevia/client/model/Result;)V";
    }

    @Override
    public Object invoke(Object o) {
        invoke((Result) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Result<String> p1) {
        Intrinsics.b(p1, "p1");
        ((RegistrationEditTextHolderModel) this.receiver).putError(p1);
    }
}
