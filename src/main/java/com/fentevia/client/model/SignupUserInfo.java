/*
 * Holds the coach types picked during sign-up and writes them as {"coach_types": [...]}, which
 * SignupUser places under "info". The list starts empty, so a fresh instance still serializes a
 * list.
 */
package com.fentevia.client.model;

import com.google.common.collect.Lists;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.gson.GsonUtil;
import com.fentevia.client.server.SerializableForPost;

import java.util.List;

/**
 * subobject of SignupUser
 */
class SignupUserInfo implements SerializableForPost {
    @SerializedName("coach_types")
    public List<String> coachTypes = Lists.newArrayList();

    @Override
    public JsonObject serializeForPost() {
        JsonObject json = new JsonObject();
        json.add("coach_types", GsonUtil.serializeStrings(coachTypes));
        return json;
    }
}
