/*
 * Immutable result of picking a profile photo. Besides the success flag and image Uri, it carries
 * the LoginManager and ImageLoader that a subscriber can use to act on the photo, all as public
 * final fields.
 */
package com.fentevia.client.model.event;

import android.net.Uri;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.manager.LoginManager;

public class ProfilePhotoSelectedEvent {

    public final boolean success;
    public final Uri imageUri;
    public final LoginManager loginManager;
    public final ImageLoader imageLoader;


    public ProfilePhotoSelectedEvent(boolean success, Uri imageUri, LoginManager loginManager, ImageLoader imageLoader) {
        this.success = success;
        this.imageUri = imageUri;
        this.loginManager = loginManager;
        this.imageLoader = imageLoader;
    }
}
