/*
 * Redeems an invite code by POSTing {"code": ...} to the V3 invitecodeusage resource and parses
 * the reply as a CodeUsage. When the reply carries subscription info, that info goes to the
 * PaymentManager given at construction.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.model.CodeUsage;
import com.fentevia.client.paywall.server.PaymentManager;

public class PostReferralCodeRequest extends BaseApiRequest<CodeUsage> {

  // An invite code
  private final String code;

  @NonNull
  private PaymentManager paymentManager;

  public PostReferralCodeRequest(String code, @NonNull PaymentManager paymentManager) {
    super(null, Method.POST, ApiVersion.V3, "invitecodeusage");
    this.code = code;
    this.paymentManager = paymentManager;
  }

  @Override
  protected JsonObject getRequestObject() {
    JsonObject jo = new JsonObject();
    jo.addProperty("code", code);

    return jo;
  }

  @Override
  protected CodeUsage parseResponse(@NonNull Gson gson, @NonNull String contents) {
    return parse(gson, contents, TypeToken.get(CodeUsage.class));
  }

  @Override
  protected void requestCallback(@NonNull RequestData reqData, @Nullable CodeUsage model) {
    // The model may be null, as its annotation says, so both it and its subscription info are
    // checked before the update; the status code is not checked here.
    if (model != null && model.getSubscriptionInfo() != null) {
      paymentManager.updateSubscriptionInfo(model.getSubscriptionInfo());
    }
  }
}
