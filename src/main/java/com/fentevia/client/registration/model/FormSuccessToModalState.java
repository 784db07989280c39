package com.fentevia.client.registration.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "Lcom/fentevia/client/registration/model/RegistrationSignUpVM$ModalState;", "it", "Lcom/fentevia/client/registration/model/RegistrationSignUpForm;", "invoke"}, mv = {1, 1, 16})
final class FormSuccessToModalState extends Lambda<RegistrationSignUpVM.ModalState> implements Function1<RegistrationSignUpForm, RegistrationSignUpVM.ModalState> {
    public static final FormSuccessToModalState INSTANCE = new FormSuccessToModalState();

    @Override
    public final RegistrationSignUpVM.ModalState invoke(RegistrationSignUpForm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return RegistrationSignUpVM.ModalState.INVISIBLE;
    }

    FormSuccessToModalState() {
        super(1);
    }
}
