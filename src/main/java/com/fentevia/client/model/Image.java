/*
 * Models a picture that is either a local Uri waiting to be uploaded or a remote url, and turns it
 * into an upload body. The factory methods set the square-crop, empty and food flags, which
 * getImageScaling later maps to an ImageScaling and to width and height. serializeForPost injects
 * the ImageLoader on first use and asks it to encode the image data, while getUrl injects
 * GlobalConfig on first use to prefix relative paths. Equality and hashing use only url and
 * localImage, but getHash also folds in the current dimensions.
 */
package com.fentevia.client.model;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.VLog;
import com.fentevia.client.manager.ImageScaling;
import com.fentevia.client.server.SerializableForPost;
import com.fentevia.client.server.SerializationException;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.Objects;

import javax.inject.Inject;

public class Image implements SerializableForPost, Serializable
{
    private static final String LOG_TAG = "Image";
    /**
     * Shared placeholder built from an empty url string; because url is non-null, isRemote is true
     * for it.
     */
    public static final Image EMPTY = Image.createRemote("");

    @SerializedName("url") private String url;
    @SerializedName("height") private int height;
    @SerializedName("width") private int width;
    @SerializedName("local:square_crop_on_upload") private boolean squareCropOnUpload;
    @SerializedName("local:empty_image") private boolean isEmptyImage;
    @SerializedName("local:food_image") private boolean isFoodImage;
    //not serializable, but need to persist
    private transient Uri localImage;
    /**
     * Cached result of getHash; transient, so it is null again after Java deserialization and gets
     * recomputed.
     */
    private transient String hash;

    /**
     * Filled on demand through the injector the first time it is needed, since the factories build
     * instances with new.
     */
    @Inject transient ImageLoader imageLoader;
    @Inject transient GlobalConfig globalConfig;

    @NonNull
    private static Image createLocalWithSquareCrop(Uri uri, boolean squareCropOnUpload, boolean isEmptyImage, boolean isFood) {
        Image image = new Image();
        
        image.localImage = uri;
        image.squareCropOnUpload = squareCropOnUpload;
        image.isEmptyImage = isEmptyImage;
        image.isFoodImage = isFood;
        
        return image;
    }

    public static Image createRemote(String url) {
        Image mImage = new Image();

        mImage.url = url;
        
        return mImage;
    }

    /**
     * Picks the scaling and, as a side effect, records its size as this image's width and height.
     * The food flag wins over the empty flag. With square crop both sides become the smaller one:
     * 800x600 gives width min(800,600)=600, then height min(600,600)=600.
     */
    private ImageScaling getImageScaling() {
        ImageScaling scaling;

        if (isEmptyImage)
        {
            scaling = ImageScaling.SERIALIZE_EMPTY;
        } else
        {
            scaling = ImageScaling.SERIALIZE_DEFAULT;
        }

        if (isFoodImage)
        {
            scaling = ImageScaling.SERIALIZE_FOOD_IMAGE;
        }

        width = scaling.getWidth();
        height = scaling.getHeight();

        if (squareCropOnUpload)
        {
            width = Math.min(width, height);
            height = Math.min(width, height);
        }

        return scaling;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        Image image = (Image) o;

        return Objects.equals(url, image.url) && Objects.equals(localImage, image.localImage);
    }

    /**
     * Returns the extension with its dot, taken from the last '.' in the Uri string, so
     * ".../photo.jpg" gives ".jpg"; with no dot it logs and returns an empty string.
     */
    public String getExt()
    {
        // TODO: this should get the extension from the URL (ignoring query params), not the URI!
        String uriString = getUri().toString();
        int dotPos = uriString.lastIndexOf('.');

        if (dotPos < 0)
        {
            VLog.error(LOG_TAG, "Error: Unable to find extension for Image URL: " + url);
            return "";
        }

        return uriString.substring(dotPos);
    }

    /**
     * MD5 hex of the Uri string plus width and height, computed once and cached; a hash taken
     * before getImageScaling runs keeps the earlier dimensions and is not recomputed afterwards.
     */
    public String getHash()
    {
        if (hash == null)
        {
            hash = Hashing.md5().newHasher()
                    .putString(getUri().toString(), Charsets.UTF_8)
                    .putInt(width)
                    .putInt(height)
                    .hash()
                    .toString();
        }

        return hash;
    }

    public int getHeight()
    {
        return height;
    }

    public Uri getLocalImage()
    {
        return localImage;
    }

    /**
     * Prefers the local Uri, then the possibly base-prefixed url, and falls back to Uri.EMPTY when
     * both are null, so it never returns null.
     */
    public Uri getUri()
    {
        Uri uri = getLocalImage();

        if (uri == null)
        {
            if (getUrl() == null)
            {
                uri = Uri.EMPTY;
            } else
            {
                uri = Uri.parse(getUrl());
            }
        }

        return uri;
    }

    /**
     * A url starting with "/" is taken as relative to the API base, so "/media/a.jpg" becomes the
     * base followed by "/media/a.jpg"; other urls and null are returned unchanged.
     */
    public String getUrl()
    {
        if (url != null && url.startsWith("/"))
        {
            // Injecting under the instance lock with a null check means concurrent callers inject
            // at most once, and the injector sets both dependencies.
            synchronized (this)
            {
                if (globalConfig == null)
                {
                    Injector.getVidaComponent().inject(this);
                }
            }
            return globalConfig.getApiBaseUrl() + url;
        } else
        {
            return url;
        }
    }

    public int getWidth()
    {
        return width;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(url, localImage);
    }

    /**
     * Local means a Uri and no url; an image holding both counts as remote and not as local.
     */
    public boolean isLocal()
    {
        return localImage != null && url == null;
    }

    public boolean isRemote()
    {
        return url != null;
    }

    /**
     * Builds {name, data}, where data comes from ImageLoader using the local Uri if present, else
     * the raw url parsed as is rather than the base-prefixed getUrl. Calling getImageScaling here
     * also overwrites width and height. A missing file or an out-of-memory error while loading is
     * rethrown as SerializationException.
     */
    @Override
    public JsonObject serializeForPost() throws SerializationException
    {
        if (localImage == null && url == null)
        {
            throw new SerializationException("No local image to send");
        }

        synchronized (this)
        {
            if (imageLoader == null)
            {
                Injector.getVidaComponent().inject(this);
            }
        }
        
        try {
            JsonObject object = new JsonObject();

            object.addProperty("name", "image.jpg");
            Uri imageUri = localImage != null ? localImage : Uri.parse(url);
            ImageScaling imageScale = getImageScaling();

            object.addProperty("data", imageLoader.makeImageData(imageUri, imageScale, squareCropOnUpload));

            return object;
        }
        catch (FileNotFoundException | OutOfMemoryError e) {
            throw new SerializationException("failed to load image", e);
        }
    }



    /**
     * Package-private plain local image with no crop and default scaling; ImageMessage builds its
     * images with it.
     */
    static Image createLocal(Uri uri) {
        return createLocalWithSquareCrop(uri, false, false, false);
    }


    /**
     * A local (not empty, not food-scaled) image, square-cropped on upload when asked.
     */
    public static Image createLocalWithSquareCrop(Uri uri, boolean squareCropOnUpload) {
        return createLocalWithSquareCrop(uri, squareCropOnUpload, false, false);
    }


    /**
     * Local image flagged as empty, so it is scaled with SERIALIZE_EMPTY.
     */
    public static Image createEmptyImage(Uri uri) {
        return createLocalWithSquareCrop(uri, false, true, false);
    }


    /**
     * Food images are always square-cropped and scaled with SERIALIZE_FOOD_IMAGE.
     */
    public static Image createFoodImage(Uri uri) {
        return createLocalWithSquareCrop(uri, true, false, true);
    }
}
