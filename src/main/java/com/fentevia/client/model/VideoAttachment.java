/*
 * Read-only Gson mapping of a video attachment: name, type, and thumbnail and video URIs. The URIs
 * are parsed through the Uri hierarchy adapter registered in GsonUtil.
 */
package com.fentevia.client.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.type.AttachmentType;

public class VideoAttachment {

    @SerializedName("name")
    private String name;

    /**
     * Defaults to VIDEO when the JSON has no type field.
     */
    @SerializedName("type")
    private AttachmentType type = AttachmentType.VIDEO;

    @SerializedName("thumbnail")
    private Uri thumbnailURL;

    @SerializedName("video")
    private Uri videoURL;

    public String getName() {
        return name;
    }

    public AttachmentType getType() {
        return type;
    }

    public Uri getThumbnailURL() {
        return thumbnailURL;
    }

    public Uri getVideoURL() {
        return videoURL;
    }
}
