package com.fentevia.client.registration.model;

import com.fentevia.client.server.NetworkErrorType;
import com.fentevia.client.server.NetworkException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "Lcom/fentevia/client/registration/model/RegistrationSignUpVM$ModalState;", "error", "", "invoke"}, mv = {1, 1, 16})
final class FormFailureToModalState extends Lambda<RegistrationSignUpVM.ModalState> implements Function1<Throwable, RegistrationSignUpVM.ModalState> {
    public static final FormFailureToModalState INSTANCE = new FormFailureToModalState();

    @Override
    public final RegistrationSignUpVM.ModalState invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        boolean isNetworkException = error instanceof NetworkException;
        NetworkErrorType type = null;
        NetworkException networkException = (NetworkException) (!isNetworkException ? null : error);
        if (networkException != null) {
            type = networkException.getErrorType();
        }
        if (type != null) {
            switch (type) {
                case NETWORK_ERROR:
                    return RegistrationSignUpVM.ModalState.NETWORK_ISSUE;
                case USER_EXISTS_ERROR:
                    return RegistrationSignUpVM.ModalState.USER_EXISTS_ERROR;
                case SERVER_ERROR:
                    return RegistrationSignUpVM.ModalState.SERVER_ISSUE;
                case PASSWORD_ERROR:
                    return RegistrationSignUpVM.ModalState.PASSWORD_ISSUE;
                default:
                    break;
            }
        }
        return RegistrationSignUpVM.ModalState.ERROR;
    }

    FormFailureToModalState() {
        super(1);
    }
}
