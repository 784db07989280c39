package com.fentevia.client.model.event;

import android.net.Uri;

/**
 * Immutable result of picking a photo for a message: a success flag and the chosen image Uri.
 */
public class MessagePhotoSelectedEvent {

    public final boolean success;
    public final Uri imageUri;


    public MessagePhotoSelectedEvent(boolean success, Uri imageUri) {
        this.success = success;
        this.imageUri = imageUri;
    }
}
