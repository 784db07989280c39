/*
 * Holds the customer_profile part of a sign-up: gender, health goals and conditions, and weekday
 * and weekend availability hours as integers. Every field starts filled, with gender UNSPECIFIED
 * and each list empty, and serializeForPost writes all five keys. SignupUser then adds the
 * birthday, consent and language keys to the returned object, which only works because a
 * JsonObject is returned.
 */
package com.fentevia.client.model;

import com.google.common.collect.Lists;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.gson.GsonUtil;
import com.fentevia.client.model.type.GenderType;
import com.fentevia.client.server.SerializableForPost;

import java.util.List;

/**
 * subobject of SignupUser
 */
class SignupUserProfile implements SerializableForPost {
    /**
     * Defaults to UNSPECIFIED, so the gender key is present even if the form never sets it.
     */
    @SerializedName("gender")
    public GenderType gender = GenderType.UNSPECIFIED;

    @SerializedName("health_goals")
    public List<String> healthGoals = Lists.newArrayList();

    @SerializedName("health_conditions")
    public List<String> healthConditions = Lists.newArrayList();

    @SerializedName("weekday_availability")
    public List<Integer> weekdayAvailability = Lists.newArrayList();

    @SerializedName("weekend_availability")
    public List<Integer> weekendAvailability = Lists.newArrayList();

    @Override
    public JsonElement serializeForPost() {
        JsonObject json = new JsonObject();
        // Gender is written through getID rather than the enum name, so the posted value is
        // whatever ID GenderType assigns.
        json.addProperty("gender", gender.getID());
        json.add("health_goals", GsonUtil.serializeStrings(healthGoals));
        json.add("health_conditions", GsonUtil.serializeStrings(healthConditions));
        json.add("weekday_availability", GsonUtil.serializeNumbers(weekdayAvailability));
        json.add("weekend_availability", GsonUtil.serializeNumbers(weekendAvailability));
        return json;
    }
}
