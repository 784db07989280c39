/*
 * Sign-up request that POSTs the given SignupUser as the body to the V3 user resource without
 * needing an auth token, then parses the reply into a LoggedInUser.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.model.LoggedInUser;
import com.fentevia.client.model.SignupUser;

import java.util.Collections;

public class PostCreateUserRequest extends BaseApiRequest<LoggedInUser> {

  private final SignupUser newUser;

  public PostCreateUserRequest(SignupUser newUser) {
    super(null, Method.POST, ApiVersion.V3, "user");
    this.newUser = newUser;
    // Lists 400 as the only valid error code for this request; the base class decides how such a
    // response is handled.
    this.validErrorCodes = Collections.singletonList(400);
  }

  @Override
  protected SignupUser getRequestObject() {
    return newUser;
  }

  @Override
  protected LoggedInUser parseResponse(@NonNull Gson gson, @NonNull String contents) {
    return parse(gson, contents, new TypeToken<LoggedInUser>(){});
  }

  @Override
  protected boolean isAuthTokenRequired() {
    return false;
  }
}
