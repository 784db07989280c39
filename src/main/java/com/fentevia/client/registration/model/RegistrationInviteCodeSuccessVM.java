package com.fentevia.client.registration.model;

import com.fentevia.client.model.Invite;

import com.jakewharton.rxrelay2.Relay;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u001b\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0006\u0010\f\u001a\u00020\rR\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u000e"}, d2 = {"Lcom/fentevia/client/registration/model/RegistrationInviteCodeSuccessVM;", "", "callback", "Lcom/jakewharton/rxrelay2/Relay;", "", "invite", "Lcom/fentevia/client/model/Invite;", "(Lcom/jakewharton/rxrelay2/Relay;Lcom/fentevia/client/model/Invite;)V", "getCallback", "()Lcom/jakewharton/rxrelay2/Relay;", "getInvite", "()Lcom/fentevia/client/model/Invite;", "nextSelected", "", "app_distroRelease"}, mv = {1, 1, 16})
public final class RegistrationInviteCodeSuccessVM {
    private final Relay<Boolean> callback;
    private final Invite invite;

    public RegistrationInviteCodeSuccessVM(Relay<Boolean> callback, Invite invite) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(invite, "invite");
        this.callback = callback;
        this.invite = invite;
    }

    public final Relay<Boolean> getCallback() {
        return this.callback;
    }

    public final Invite getInvite() {
        return this.invite;
    }

    public final void nextSelected() {
        this.callback.accept(true);
    }
}
