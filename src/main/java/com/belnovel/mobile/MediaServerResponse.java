package com.belnovel.mobile;

import com.belnovel.mobile.record.Media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
    A ServerResponse that also carries the payload of a media request.
 */
public class MediaServerResponse extends ServerResponse implements Serializable
{
    /**
     * Adds the media payload; code, message and errors still come from ServerResponse.
     */
    @Expose
    @SerializedName("media")
    public Media media;
}
