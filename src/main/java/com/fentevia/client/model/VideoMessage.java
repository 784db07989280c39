/*
 * Message carrying a VideoAttachment. It exposes the video URI directly and wraps the thumbnail
 * URI as a remote Image.
 */
package com.fentevia.client.model;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.global.VLog;
import com.fentevia.client.server.SerializationException;

public class VideoMessage extends Message {

    private static final String LOG_TAG = "VideoMessage";

    @SerializedName("attachment")
    private VideoAttachment attachment;

    public Uri getVideoURL() {
        return this.attachment.getVideoURL();
    }

    /**
     * Returns null when the attachment has no thumbnail. Otherwise the URI is turned back into a
     * string for Image.createRemote.
     */
    public Image getThumbnailImage() {
        if (this.attachment.getThumbnailURL() == null) {
            return null;
        }

        return Image.createRemote(this.attachment.getThumbnailURL().toString());
    }

    /**
     * Logs an error and hands back this same instance instead of a new copy.
     */
    @Override
    public Message copyForRetry() {
        VLog.error(LOG_TAG, "Can't retry");
        return this;
    }

    @Override
    public JsonObject serializeForPost() throws SerializationException {
        VLog.error(LOG_TAG, "serializeForPost() not supported");
        return super.serializeForPost();
    }
}
