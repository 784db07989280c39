package com.belnovel.mobile;

import com.belnovel.mobile.record.Media;

import j.e.c.y.a;
import j.e.c.y.c;

import java.io.Serializable;

/*
    A ServerResponse that also carries the payload of a media request.
 */
public class MediaServerResponse extends ServerResponse implements Serializable
{
    /**
     * Adds the media payload; code, message and errors still come from ServerResponse.
     */
    @a
    @c("media")
    public Media media;
}
