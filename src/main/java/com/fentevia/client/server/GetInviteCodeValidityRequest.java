/*
 * Validates an invite code against the v3 "invitecodevalidity" endpoint without an auth token,
 * sending it as the code parameter and reading the one Invite out of the returned page.
 */
package com.fentevia.client.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.model.Invite;
import com.fentevia.client.model.Page;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class GetInviteCodeValidityRequest extends GsonApiRequest<Invite> {

    private final String inviteCode;

    public GetInviteCodeValidityRequest(String inviteCode) {
        super(null, Method.GET, ApiVersion.V3, "invitecodevalidity");
        this.inviteCode = inviteCode;
        authTokenRequired = false;
    }

    @Override
    protected Map<String, String> getQueryParameters() {
        // A null invite code makes ImmutableMap.of throw NullPointerException.
        return ImmutableMap.of("code", inviteCode);
    }

    @Override
    protected Invite parseResponse(Gson gson, String content) {
        return parsePageSingleton(gson, content, new TypeToken<Page<Invite>>() { });
    }
}
