package com.fentevia.client.registration.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(d1 = {"\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "Lcom/fentevia/client/registration/model/RegistrationSignUpVM$ModalState;", "invoke"}, mv = {1, 1, 16})
final class FormEmptyToModalState extends Lambda<RegistrationSignUpVM.ModalState> implements Function0<RegistrationSignUpVM.ModalState> {
    public static final FormEmptyToModalState INSTANCE = new FormEmptyToModalState();

    @Override
    public final RegistrationSignUpVM.ModalState invoke() {
        return RegistrationSignUpVM.ModalState.SUBMITTING;
    }

    FormEmptyToModalState() {
        super(0);
    }
}
