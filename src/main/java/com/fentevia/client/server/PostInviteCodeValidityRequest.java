/*
 * Checks an invite code without an auth token: POSTs {"code": ...} to the V3 invitecodevalidity
 * resource and reads the reply as a page of invites, keeping its single entry.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.model.Invite;
import com.fentevia.client.model.Page;

public class PostInviteCodeValidityRequest extends BaseApiRequest<Invite> {

  private String inviteCode;

  public PostInviteCodeValidityRequest(String code) {
    super(null, Method.POST, ApiVersion.V3, "invitecodevalidity");
    this.inviteCode = code;
  }

  @Override
  protected JsonObject getRequestObject() {
    JsonObject jo = new JsonObject();
    jo.addProperty("code", inviteCode);
    return jo;
  }

  @Override
  protected Invite parseResponse(@NonNull Gson gson, @NonNull String contents) {
    // parsePageSingleton unwraps the Page<Invite> wrapper to one Invite, and the anonymous
    // TypeToken keeps the generic type visible to Gson.
    return parsePageSingleton(gson, contents, new TypeToken<Page<Invite>>() {});
  }

  @Override
  protected boolean isAuthTokenRequired() {
    return false;
  }
}
