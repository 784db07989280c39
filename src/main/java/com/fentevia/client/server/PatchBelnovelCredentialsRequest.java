/*
 * PATCH request to the V3 validiccredentials resource whose JSON body sets last_synced to the
 * literal string now, with the reply read as a BaseResource.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.model.BaseResource;
import com.fentevia.client.model.Resource;

/**
 * Marks the Belnovel credentials as just synced; the body carries no credential values.
 */
public class PatchBelnovelCredentialsRequest extends BaseApiRequest<Resource> {

  @Override
  protected JsonObject getRequestObject() {
    JsonObject jo = new JsonObject();
    jo.addProperty("last_synced", "now");
    return jo;
  }

  @Override
  protected Resource parseResponse(@NonNull Gson gson, @NonNull String contents) {
    // Parses into the concrete BaseResource class and returns it as the generic Resource type.
    return parse(gson, contents, TypeToken.get(BaseResource.class));
  }

  public PatchBelnovelCredentialsRequest() {
    super(null, Method.PATCH, ApiVersion.V3, "validiccredentials");
  }
}
