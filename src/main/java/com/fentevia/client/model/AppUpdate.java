/*
 * Holds the server's answer to an app-version check, made of a message, a download link and an
 * update level, plus a local expiry that tells callers when to check again. expirationTime is
 * transient, so Gson never reads it and only the constructors set it.
 */
package com.fentevia.client.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.type.UpdateType;

public class AppUpdate
{
    @SerializedName("message")
    private String message;

    @SerializedName("url")
    private String url;

    @SerializedName("update")
    private UpdateType update;

    private transient long expirationTime;

    /**
     * Gson uses this no-argument constructor when it deserializes, so each parsed response gets
     * its expiry counted from the moment it was parsed.
     */
    public AppUpdate()
    {
        // valid for 12 hours
        expirationTime = System.currentTimeMillis() + 43200000L;
    }

    public static AppUpdate forBadResponse()
    {
        AppUpdate appUpdate = new AppUpdate();
        // retry after 1 hour
        appUpdate.expirationTime = System.currentTimeMillis() + 3600000L;
        // UP_TO_DATE makes isUpdateAvailable false and isUpdateOfferCancelable true, so a failed
        // check offers no update.
        appUpdate.update = UpdateType.UP_TO_DATE;

        return appUpdate;
    }

    public String getMessage()
    {
        return message;
    }

    public Uri getURI()
    {
        return url == null ? null : Uri.parse(url);
    }

    public UpdateType getUpdate()
    {
        return update;
    }

    public boolean isExpired()
    {
        return expirationTime < System.currentTimeMillis();
    }

    public boolean isUpdateAvailable()
    {
        return update == UpdateType.SUGGESTED || update == UpdateType.REQUIRED;
    }

    public boolean isUpdateInvalid()
    {
        return update == UpdateType.INVALID;
    }

    public boolean isUpdateOfferCancelable()
    {
        return update != UpdateType.REQUIRED;
    }
}
