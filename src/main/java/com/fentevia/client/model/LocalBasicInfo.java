/*
 * Holds the user's gender, birthday, weight and height as kept on the device, mapped by Gson under
 * the keys shown. create sets all four in one step, and there are getters but no setters, so
 * changing a value means building a new instance.
 */
package com.fentevia.client.model;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.type.GenderType;

import org.joda.time.DateTime;

/**
 * Locally stored basic information about the user.
 */
@SuppressWarnings("unused")
public class LocalBasicInfo {
    @SerializedName("gender") private GenderType gender;
    @SerializedName("birthday") private DateTime birthday;
    /**
     * Weight is stored as a float and height as an int.
     */
    @SerializedName("weight") private float weight;
    @SerializedName("height") private int height;

    public static LocalBasicInfo create(GenderType gender, DateTime birthday, float weight, int height) {
        LocalBasicInfo basicInfo = new LocalBasicInfo();
        basicInfo.gender = gender;
        basicInfo.birthday = birthday;
        basicInfo.weight = weight;
        basicInfo.height = height;
        return basicInfo;
    }

    public DateTime getBirthday() {
        return birthday;
    }

    public GenderType getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public float getWeight() {
        return weight;
    }
}
