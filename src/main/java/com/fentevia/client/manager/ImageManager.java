/*
 * Loads images into views. Local URIs are decoded with downsampling and turned upright using the
 * orientation from MediaStore or EXIF. Remote images are fetched by a background AsyncTask into an
 * images folder under the app cache directory and shown when the download ends. Thumbnails become
 * square BitmapShaders held in a lazily built Guava cache of 15 entries keyed by URI and size,
 * with a default drawable as fallback. Capture dates come from the MediaStore datetaken column or
 * the EXIF DateTime tag. Download and display both use getPathForImage, so a file already on disk
 * counts as cached.
 */
package com.fentevia.client.manager;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.VLog;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.model.Image;
import com.fentevia.client.util.AndroidUtil;
import com.fentevia.client.util.DateUtil;
import com.fentevia.client.view.FaceThumbnailImageView;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.VidaApplication;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.io.Files;
import com.google.common.io.Resources;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * This interacts with external resources (i.e. the application context,
 * ContentResolver, and remote images), so it needs access to the network and
 * the filesystem.
 */
@Deprecated
public class ImageManager extends BaseManager {

    private static final String LOG_TAG = "ImageManager";

    /**
     * Called on the caller's thread when the file is already on disk, otherwise on the main thread
     * after a successful download; never called when a download fails.
     */
    public interface ImageCallback {
        void onImageDownloaded(Image image, File localFile);
    }

    private class DownloadTask extends AsyncTask<Image, Integer, File> {
        /**
         * Takes exactly one Image and returns its local file, or null if fetching failed.
         */
        protected File doInBackground(Image... images) {
            Preconditions.checkArgument(images.length == 1);
            Image image = images[0];

            File output = getPathForImage(image);
            // Interning the path gives one shared lock object per file. Two tasks for the same
            // image therefore run one at a time, and the second finds the file already written
            // instead of downloading it again.
            synchronized (output.getAbsolutePath().intern()) {
                if (!output.isFile()) {
                    try {
                        URL url = new URL(image.getUrl());
                        Resources.asByteSource(url).copyTo(Files.asByteSink(output));
                    } catch (Exception | OutOfMemoryError e) {
                        // Removing the partial file keeps a later isFile check from treating a
                        // truncated download as cached; OutOfMemoryError is caught here too.
                        output.delete();
                        return null;
                    }
                }
                return output;
            }
        }
    }

    /**
     * Cache key for thumbnail shaders; equality covers both URI and canvas size, so one image at
     * two sizes gives two entries.
     */
    public static class ThumbnailSpec {
        public final Uri imageUri;
        public final int canvasSize;

        public ThumbnailSpec(Uri imageUri, int canvasSize) {
            this.imageUri = imageUri;
            this.canvasSize = canvasSize;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The class is compared exactly, so a subclass instance is never equal to a
            // ThumbnailSpec.
            if (o == null || ThumbnailSpec.class != o.getClass()) return false;
            ThumbnailSpec that = (ThumbnailSpec) o;
            return canvasSize == that.canvasSize &&
                    Objects.equal(imageUri, that.imageUri);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(imageUri, canvasSize);
        }
    }

    private final VidaApplication application;
    private final ImageLoader imageLoader;
    private final ExperimentClient experimentClient;

    private LoadingCache<ThumbnailSpec, BitmapShader> thumbnailCache;

    public ImageManager(VidaApplication application, ImageLoader imageLoader, ExperimentClient experimentClient) {
        this.application = application;
        this.imageLoader = imageLoader;
        this.experimentClient = experimentClient;
    }

    private Bitmap decodeBitmapUri(Uri uri, BitmapFactory.Options opts)
            throws FileNotFoundException {
        return BitmapFactory.decodeStream(getContentResolver().openInputStream(uri), null, opts);
    }

    private ContentResolver getContentResolver() {
        return application.getContentResolver();
    }

    /**
     * Double-checked creation: the cache is built once under the instance lock, and later calls
     * return it without locking.
     */
    private LoadingCache<ThumbnailSpec, BitmapShader> getThumbnailBitmapShaderCache() {
        if (thumbnailCache == null) {
	        synchronized (this) {
	            if (thumbnailCache == null) {
		            CacheBuilder<Object, Object> builder = CacheBuilder.newBuilder();
		            // Beyond 15 specs Guava evicts entries; an evicted shader is rebuilt from its
		            // URI on the next request.
		            builder.maximumSize(15);
                    this.thumbnailCache = builder.build(new CacheLoader<ThumbnailSpec, BitmapShader>() {
                        @Override
                        public BitmapShader load(ThumbnailSpec thumbnailSpec) {
                            return createThumbnailBitmapShader(thumbnailSpec.imageUri,
                                    thumbnailSpec.canvasSize);
                        }
                    });
	            }
	        }
        }
        return thumbnailCache;
    }

    /**
     * Both sides are scaled to canvasSize whatever the aspect ratio, so a 400x200 image at size
     * 100 becomes 100x100. CLAMP repeats edge pixels outside the bitmap. Any failure, including
     * running out of memory, is rethrown as RuntimeException.
     */
    public BitmapShader createThumbnailBitmapShader(Uri imageUri, int canvasSize) {
        try {
            Bitmap thumbnail = imageLoader.getScaledBitmap(imageUri, ImageScaling.DEFAULT);
            thumbnail = Bitmap.createScaledBitmap(thumbnail, canvasSize, canvasSize, true);
            return new BitmapShader(thumbnail, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        } catch (Exception | OutOfMemoryError e) {
            throw new RuntimeException("Failed to load thumbnail image", e);
        }
    }

    /**
     * A null or failing URI falls back to the default thumbnail drawable at the same canvas size;
     * null is returned only when that load fails as well.
     */
    public BitmapShader getCachedThumbnailBitmapShader(Uri imageUri, int canvasSize) {
        if (imageUri != null) {
            try {
                return getThumbnailBitmapShaderCache().getUnchecked(new ThumbnailSpec(imageUri, canvasSize));
            } catch (UncheckedExecutionException e) {
                // Ignore
            }
        }
        Uri defaultThumbnail = AndroidUtil.getResourceURI(application, R.drawable.thumbnail_default);
        try {
            return getThumbnailBitmapShaderCache().getUnchecked(new ThumbnailSpec(defaultThumbnail, canvasSize));
        } catch (UncheckedExecutionException e) {
            // Ignore
        }
        return null;
    }

    /**
     * Returns null for a null URI, for schemes other than file and content, and when neither
     * source yields a date.
     */
    public DateTime getImageDateTaken(Uri imageUri) {
        if (imageUri == null) {
            return null;
        }
        if (!Arrays.asList("file", "content").contains(imageUri.getScheme())) {
            return null;
        }

        // first, get date taken from mediastore (gallery meta)
        DateTime dateTaken = null;
        String[] contentProjecton = new String[]{"datetaken"};
        Cursor cursor = application.getContentResolver().query(imageUri, contentProjecton, null, null, null);
        try {
            // The MediaStore value is used only when the query gives exactly one row; it is read
            // as epoch milliseconds in the local time zone.
            if (cursor != null && cursor.getCount() == 1) {
                cursor.moveToFirst();
                dateTaken = new DateTime(cursor.getLong(0), DateUtil.getLocalTimeZone());
            } else {
                // missing gallery meta -> check exif fields
                ExifInterface exif = null;
                try {
                    // EXIF is read from the URI path. An IOException or an unparsable DateTime
                    // leaves the result null.
                    exif = new ExifInterface(imageUri.getPath());
                    String dateTime = exif.getAttribute("DateTime");
                    if (dateTime != null) {
                        try {
                            dateTaken = DateTimeFormat.forPattern("yyyy:MM:dd HH:mm:ss").withZone(DateUtil.getLocalTimeZone()).parseDateTime(dateTime);
                        } catch (IllegalArgumentException e) {}
                    }
                } catch (IOException e) {}
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return dateTaken;
    }

    /**
     * Returns the rotation in degrees (0, 90, 180 or 270), or -1 when unknown. getScaledBitmap
     * rotates only for values above 0, so -1 and 0 both leave the bitmap as decoded.
     */
    public int getImageOrientation(Uri imageUri) {
        int orientation = -1;
        if (imageUri == null) {
            return orientation;
        }
        if (!Arrays.asList("file", "content")
                .contains(imageUri.getScheme())) {
            // Neither a File nor captured Image
            return orientation;
        }
        if (!Arrays.asList("", "", "", "", "", "", "",
                "", "", "").contains(
                MimeTypeMap.getFileExtensionFromUrl(imageUri.toString())
                        .toLowerCase(Locale.ENGLISH)
        )) {
            // Extension is not in the accepted list
            return orientation;
        }

        // first, check mediastore (gallery meta)
        String[] contentProjecton = new String[] { "orientation" };

        ContentResolver contentResolver = application.getContentResolver();
        try (Cursor cursor = contentResolver.query(imageUri, contentProjecton, null, null, null)) {
            // A single MediaStore row wins, and its orientation value is returned unchanged.
            if (cursor != null && cursor.getCount() == 1) {
                cursor.moveToFirst();
                orientation = cursor.getInt(0);
                return orientation;
            } else {
                // check exif fields
                try {
                    String path = imageUri.getPath();
                    ExifInterface exif = new ExifInterface(path);
                    // A missing tag reads as ORIENTATION_NORMAL and maps to 0; flipped or
                    // transposed EXIF values match no case and leave -1.
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    switch (exifOrientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            orientation = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            orientation = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            orientation = 270;
                            break;
                        case ExifInterface.ORIENTATION_NORMAL:
                            orientation = 0;
                    }
                } catch (IOException e) {
                    VLog.d(LOG_TAG, Log.getStackTraceString(e));
                }
            }
        } catch (Exception e) {
            // Query, read or close failed: orientation is unknown
            orientation = -1;
        }
        return orientation;
    }

    /**
     * Creates the images folder on every call, so the returned path's parent exists before a
     * download writes to it.
     */
    public File getPathForImage(Image image) {
        File cache = new File(application.getCacheDir(), "images");
        cache.mkdirs();
        // Hash and extension are joined with nothing in between, so any dot must come from getExt.
        // The same image always maps to the same file, which is what lets the isFile checks act as
        // a cache.
        return new File(cache, image.getHash() + image.getExt());
    }

    /**
     * First decodes only the bounds to read the size, then decodes again with a sample size chosen
     * by imageScaling, then rotates the result upright.
     */
    public Bitmap getScaledBitmap(Uri imageUri, ImageScaling imageScaling) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeBitmapUri(imageUri, options);
        int orientation = getImageOrientation(imageUri);
        // For 90 or 270 the stored width and height are swapped, so the scale is judged on the
        // upright size: a 4000x3000 file at 90 is measured as 3000 wide and 4000 high.
        boolean isPortrait = (orientation == 90 || orientation == 270);
        int width = isPortrait ? options.outHeight : options.outWidth;
        int height = isPortrait ? options.outWidth : options.outHeight;
        if (imageScaling == null) {
            imageScaling = ImageScaling.DEFAULT;
        }
        int scale = imageScaling.getDownscaleFactor(width, height);
        VLog.d(LOG_TAG, "Loading image with scale factor: " + scale);
        // inSampleSize makes the decoder skip pixels, so 4 yields about a quarter of each side.
        // inJustDecodeBounds must be cleared, or the second decode would again return no bitmap.
        if (scale > 1) {
            options.inJustDecodeBounds = false;
            options.inSampleSize = scale;
            options.inPurgeable = true;
        } else {
            // With no downscaling, the second decode uses default options and loads the image at
            // full size.
            options = null;
        }
        Bitmap bitmap = decodeBitmapUri(imageUri, options);
        if (bitmap != null && orientation > 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        // A null decode, such as for data that is not an image, is reported as
        // FileNotFoundException, the same checked type decodeBitmapUri throws for a missing URI.
        if (bitmap == null) {
            throw new FileNotFoundException("Failed to load scaled bitmap: " + imageUri.toString());
        }
        return bitmap;
    }

    /**
     * Tries the ImageLoader first; a null result or an execution or interrupt failure falls back
     * to this class's own two-pass decode.
     */
    public Bitmap getScaledBitmapForJsonSerialization(Uri imageUri, ImageScaling imageScaling) throws FileNotFoundException {
        Bitmap bitmap = null;
        try {
            bitmap = imageLoader.getBitmap(imageUri, imageScaling);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            return bitmap;
        } else {
            return getScaledBitmap(imageUri, imageScaling);
        }
    }

    /**
     * Returns true once the view has an image. On a null URI or any failure, including running out
     * of memory, it clears the view and returns false so the caller can set a placeholder.
     */
    public boolean populateWithScaledImage(ImageView imageView, Uri bitmapUri, ImageScaling imageScaling) {
        if (bitmapUri == null) {
            imageView.setImageDrawable(null);
            return false;
        }
        try {
            // A FaceThumbnailImageView receives the URI itself instead of a bitmap decoded here.
            if (imageView instanceof FaceThumbnailImageView) {
                imageView.setImageURI(bitmapUri);
            } else {
                imageView.setImageBitmap(imageLoader.getScaledBitmap(bitmapUri, imageScaling));
            }
            return true;
        } catch (Exception | OutOfMemoryError e) {
            // Out-of-memory and missing-file failures go to VLog.w, all others to VLog.warning.
            if (e instanceof OutOfMemoryError || e instanceof FileNotFoundException) {
                VLog.w(LOG_TAG, "Failed to load image", e);
            } else {
                VLog.warning(LOG_TAG, "Failed to load image", e);
            }
            imageView.setImageDrawable(null);
            return false;
        }
    }

    public void loadImageForImageView(Image image, ImageView imageView) {
        loadImageForImageView(image, imageView, 0);
    }

    /**
     * Scaling is derived from the target view; the shorter overload passes 0 as the placeholder
     * resource.
     */
    public void loadImageForImageView(Image image, ImageView imageView, int placeholderResourceId) {
        loadImageForImageView(image, imageView, placeholderResourceId, ImageScaling.forImageView(imageView));
    }

    /**
     * Guards placeholder display, which can itself run out of memory while decoding the resource.
     */
    private void setImageResource(ImageView imageView, int placeholderResourceId) {
        try {
            imageView.setImageResource(placeholderResourceId);
        } catch (OutOfMemoryError e) {
            VLog.warning(LOG_TAG, "Unable to display image resource: " + placeholderResourceId, e);
        }
    }

    /**
     * Local images and cached remote files are shown at once, with the placeholder if loading
     * fails. Uncached remote images show the placeholder while they download.
     */
    public void loadImageForImageView(final Image image, final ImageView imageView, final int placeholderResourceId, final ImageScaling imageScaling) {
        if (image == null) {
            VLog.warning(LOG_TAG, "image is null");
            return;
        }

        if (image.isLocal()) {
            if (!populateWithScaledImage(imageView, image.getLocalImage(), imageScaling)) {
                setImageResource(imageView, placeholderResourceId);
            }
        } else if (image.isRemote()) {
            final File pathForImage = getPathForImage(image);
            if (pathForImage.isFile()) {
                if (!populateWithScaledImage(imageView, Uri.fromFile(pathForImage), imageScaling)) {
                    setImageResource(imageView, placeholderResourceId);
                }
            } else {
                // Tagging the view with this Image lets the callback tell whether the view has
                // since been bound to another image.
                imageView.setTag(image);
                setImageResource(imageView, placeholderResourceId);
                downloadImage(image, new ImageCallback() {
                    @Override
                    public void onImageDownloaded(Image downloadedImage, File localFile) {
                        // Identity check: if the view was reused for a different Image during the
                        // download, the late result is dropped rather than overwriting it.
                        if (downloadedImage == imageView.getTag()) {
                            populateWithScaledImage(imageView, Uri.fromFile(pathForImage), imageScaling);
                        }
                    }
                });
            }
        } else {
            VLog.warning(LOG_TAG, "Image is not local or remote");
            imageView.setImageResource(placeholderResourceId);
        }
    }

    /**
     * An existing file triggers the callback synchronously. Otherwise an AsyncTask downloads the
     * image, and onPostExecute, on the main thread, calls back only when a file came back.
     */
    private void downloadImage(final Image image, final ImageCallback callable) {
        File output = getPathForImage(image);
        if (output.isFile()) {
            callable.onImageDownloaded(image, output);
        } else {
            new DownloadTask() {
                @Override
                protected void onPostExecute(File downloadedFile) {
                    if (downloadedFile != null) {
                        callable.onImageDownloaded(image, downloadedFile);
                    }
                }
            }.execute(image);
        }
    }

}
