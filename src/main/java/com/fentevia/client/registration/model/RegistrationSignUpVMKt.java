package com.fentevia.client.registration.model;

import com.fentevia.client.model.Result;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u0016\u0010\0\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\u0002\u00a8\u0006\u0005"}, d2 = {"convertFormResultToModal", "Lcom/fentevia/client/registration/model/RegistrationSignUpVM$ModalState;", "formResult", "Lcom/fentevia/client/model/Result;", "Lcom/fentevia/client/registration/model/RegistrationSignUpForm;", "app_distroRelease"}, mv = {1, 1, 16})
public final class RegistrationSignUpVMKt {
    static final RegistrationSignUpVM.ModalState convertFormResultToModal(Result<RegistrationSignUpForm> formResult) {
        return formResult.match(FormSuccessToModalState.INSTANCE, FormEmptyToModalState.INSTANCE, FormFailureToModalState.INSTANCE);
    }
}
