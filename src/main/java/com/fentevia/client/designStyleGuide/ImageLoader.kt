/*
 * Displays remote, local and resource images in ImageViews through Glide, and turns local image
 * URIs into bitmaps, private JPEG files or Base64 JPEG text. The load overloads reduce their input
 * to a string and pass it to internalLoad. internalLoad builds the placeholder and error
 * drawables, picks an SVG or a standard pipeline, and sends URLs with a query string through
 * GlideUrlWithSignature. makeImageData first tries Glide's blocking getBitmap and falls back to
 * getScaledBitmap. getScaledBitmap reads the bounds, finds the rotation from MediaStore or EXIF,
 * subsamples the image and rotates it. The only state is the injected context.
 */
package com.fentevia.client.designStyleGuide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.exifinterface.media.ExifInterface
import androidx.palette.graphics.Palette

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.fentevia.client.designStyleGuide.svg.GlideApp
import com.fentevia.client.designStyleGuide.svg.SvgSoftwareLayerSetter
import com.fentevia.client.extensions.bitmapFor
import com.fentevia.client.extensions.drawableFor
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.ImageScaling
import com.fentevia.client.model.Image
import com.fentevia.client.model.ImageUrl
import com.fentevia.client.util.GlideUrlWithSignature
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.ExecutionException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps no per-request state, so one shared instance can serve every caller; each Glide request is
 * bound to the injected context rather than to the view's screen.
 */
@Singleton
class ImageLoader @Inject constructor(val context: VidaApplication) {

    /**
     * The error placeholder comes before the loading placeholder here, while internalLoad takes
     * loading first; the call swaps them back into place.
     */
    @JvmOverloads
    fun load(
        url: String?,
        imageView: ImageView,
        @DrawableRes errorPlaceholderId: Int? = null,
        @DrawableRes loadingPlaceholderId: Int? = IMAGE_PLACEHOLDER_ID
    ) {
        internalLoad(url, imageView, loadingPlaceholderId, errorPlaceholderId, false)
    }

    @JvmOverloads
    fun load(
        uri: Uri?,
        imageView: ImageView,
        @DrawableRes errorPlaceholderId: Int? = null,
        @DrawableRes loadingPlaceholderId: Int? = IMAGE_PLACEHOLDER_ID
    ) {
        // The Uri is turned into text so the pre-signed and SVG checks can inspect it like any URL
        // string.
        internalLoad(uri?.toString(), imageView, loadingPlaceholderId, errorPlaceholderId, false)
    }

    @JvmOverloads
    fun load(
        image: Image?,
        imageView: ImageView,
        @DrawableRes errorPlaceholderId: Int? = null,
        @DrawableRes loadingPlaceholderId: Int? = IMAGE_PLACEHOLDER_ID
    ) {
        // Reads image.uri, whereas loadCircular reads image.url.
        internalLoad(image?.uri?.toString(), imageView, loadingPlaceholderId, errorPlaceholderId, false)
    }

    fun load(imageUrl: ImageUrl?, imageView: ImageView) =
        internalLoad(imageUrl?.value, imageView, IMAGE_PLACEHOLDER_ID, null, false)

    /**
     * Its argument order is loading then error, the reverse of the load overloads, and it defaults
     * to the profile placeholder.
     */
    @JvmOverloads
    fun loadCircular(
        image: Image?,
        imageView: ImageView,
        @DrawableRes loadingPlaceholderId: Int? = PROFILE_PLACEHOLDER_ID,
        @DrawableRes errorPlaceholderId: Int? = null
    ) {
        internalLoad(image?.url, imageView, loadingPlaceholderId, errorPlaceholderId, true)
    }

    fun loadWithPalette(
        url: String?,
        imageView: ImageView,
        paletteAsyncListener: Palette.PaletteAsyncListener = Palette.PaletteAsyncListener {}
    ) {
        // Because of operator precedence, the elvis applies only to the else branch, so a null url
        // is loaded as an empty string.
        Glide.with(context).asBitmap()
            .load(if (url?.isPreSignedUrl() == true) GlideUrlWithSignature(url) else url ?: "")
            .listener(
                object : RequestListener<Bitmap> {
                    // Returning false lets Glide handle the failure as usual; on failure the
                    // palette listener is not called.
                    override fun onLoadFailed(
                        exception: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    // Palette generation runs asynchronously and reports to the listener, and
                    // returning false still lets Glide put the bitmap into the ImageView. The
                    // default listener does nothing.
                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        resource?.let {
                            Palette.from(it).generate(paletteAsyncListener)
                        }
                        return false
                    }
                }
            ).into(imageView)
    }

    fun load(@DrawableRes drawableRes: Int, imageView: ImageView) {
        Glide.with(context).load(drawableRes).into(imageView)
    }

    fun loadFromCache(uri: Uri?, @DrawableRes errorResId: Int): Drawable? {
        return try {
            // submit().get() blocks, and Glide rejects it on the main thread.
            // onlyRetrieveFromCache turns a cache miss into a failure instead of a network fetch.
            GlideApp.with(context)
                .asDrawable()
                .load(if (uri?.toString()?.isPreSignedUrl() == true) GlideUrlWithSignature(uri) else uri)
                .error(errorResId)
                .onlyRetrieveFromCache(true)
                .submit().get()
        } catch (e: Exception) {
            // Any failure, including a cache miss, returns the error drawable.
            context.drawableFor(errorResId)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    fun getBitmap(uri: Uri?, imageScaling: ImageScaling): Bitmap {
        // Blocks until Glide delivers a bitmap sized for imageScaling's width and height; load
        // failures surface as the declared ExecutionException.
        return Glide.with(context).asBitmap()
            .load(if (uri?.toString()?.isPreSignedUrl() == true) GlideUrlWithSignature(uri) else uri)
            .submit(imageScaling.width, imageScaling.height)
            .get()
    }

    fun loadJpgFromInternalStorageAsBitmap(fileName: String): Bitmap? {
        try {
            // Opens "<fileName>.jpg" in app-private storage; a missing file raises
            // FileNotFoundException, which the IOException handler turns into null.
            context.openFileInput("$fileName.jpg").use {
                return BitmapFactory.decodeStream(it)
            }
        } catch (e: IOException) {
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(Companion.logTag(), "Error loading jpg from internal storage as bitmap", e)
            }
            return null
        }
    }

    @Throws(FileNotFoundException::class, OutOfMemoryError::class)
    fun makeImageData(localImage: Uri, imageScaling: ImageScaling, squareCrop: Boolean): String {
        // For example, a 1200x800 result with squareCrop set becomes 800x800 before it is
        // compressed at quality 90.
        val scaledBitmap = getScaledBitmapForJsonSerialization(localImage, imageScaling)
        val croppedBitmap =
            if (squareCrop) squareCropCenteredBitmap(scaledBitmap)
            else scaledBitmap
        val bitmapOutputStream = ByteArrayOutputStream().apply {
            croppedBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                90,
                this
            )
        }
        // Base64.DEFAULT inserts line breaks into the output.
        return Base64.encodeToString(bitmapOutputStream.toByteArray(), Base64.DEFAULT)
    }

    @Throws(FileNotFoundException::class, OutOfMemoryError::class)
    fun getScaledBitmap(
        imageUri: Uri,
        imageScaling: ImageScaling?
    ): Bitmap {
        val scaling = imageScaling ?: ImageScaling.DEFAULT
        // With inJustDecodeBounds, this first decode fills outWidth and outHeight without
        // allocating pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decodeBitmapUri(imageUri, options)
        val imageOrientation = getImageOrientation(imageUri)
        // For 90 or 270 degree rotation the dimensions are swapped. A 4000x3000 file rotated 90
        // degrees is measured as 3000 wide and 4000 high, the shape it will have after rotation.
        val dynamicMaxWidth =
            if (imageOrientation == 90 || imageOrientation == 270) options.outHeight
            else options.outWidth
        val dynamicMaxHeight =
            if (imageOrientation == 90 || imageOrientation == 270) options.outWidth
            else options.outHeight
        val scaleFactor = scaling.getDownscaleFactor(dynamicMaxWidth, dynamicMaxHeight)
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            VLog.d(Companion.logTag(), "Loading image with scale factor: $scaleFactor")
        }

        val bitmap: Bitmap? =
            if (scaleFactor <= 1) {
                decodeBitmapUri(imageUri, null)
            } else {
                // The same options object is reused for a real decode. BitmapFactory rounds
                // inSampleSize down to a power of two, so a factor of 3 decodes at half size.
                options.inJustDecodeBounds = false
                options.inSampleSize = scaleFactor
                options.inPurgeable = true

                decodeBitmapUri(imageUri, options)
            }

        // Only positive orientations rotate. Both 0 and -1 return the bitmap unchanged. A 90
        // degree rotation of an 800x600 bitmap yields 600x800. A failed decode ends in
        // FileNotFoundException.
        return bitmap
            ?.takeIf { imageOrientation > 0 }
            ?.let {
                val matrix = Matrix().apply { postRotate(imageOrientation.toFloat()) }
                Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
            }
            ?: bitmap
            ?: throw FileNotFoundException("Failed to load scaled bitmap: $imageUri")
    }

    fun saveBitmapToInternalStorageAsJpg(bitmap: Bitmap, fileName: String) {
        try {
            // MODE_PRIVATE replaces any existing file of that name. Quality 100 keeps as much
            // detail as JPEG allows.
            context.openFileOutput("$fileName.jpg", Context.MODE_PRIVATE)
                .use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
        } catch (e: IOException) {
            // The error is only logged, so callers cannot tell that the save failed.
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.error(Companion.logTag(), "Error saving bitmap as jpg", e)
            }
        }
    }

    @Throws(FileNotFoundException::class, OutOfMemoryError::class)
    private fun getScaledBitmapForJsonSerialization(imageUri: Uri, imageScaling: ImageScaling): Bitmap {
        // Any Glide failure, including interruption, is logged and the image is decoded manually
        // instead.
        return try {
            getBitmap(imageUri, imageScaling)
        } catch (e: Exception) {
            logError(e)
            getScaledBitmap(imageUri, imageScaling)
        }
    }

    @Throws(FileNotFoundException::class, OutOfMemoryError::class)
    private fun decodeBitmapUri(
        imageUri: Uri,
        bitmapOptions: BitmapFactory.Options?
    ): Bitmap? {
        // Each call opens a fresh stream, so getScaledBitmap reads the URI once for bounds and
        // again for pixels.
        return context.contentResolver.openInputStream(imageUri).use {
            BitmapFactory.decodeStream(it, null, bitmapOptions)
        }
    }

    private fun getImageOrientation(imageUri: Uri?): Int {
        val hasUri = imageUri != null
        val isFileOrContent = listOf("file", "content").contains(imageUri?.scheme)
        val isExifRotatableImage = listOf(
            "jpg", "jpeg", "dng", "cr2", "nef", "nrw", "arw", "rw2", "orf", "raf"
        ).contains(MimeTypeMap.getFileExtensionFromUrl(imageUri?.toString()).lowercase())

        if (!hasUri || !isFileOrContent || !isExifRotatableImage) return -1

        val namedProjection = arrayOf(MediaStore.Images.ImageColumns.ORIENTATION)

        try {
            // Only a single-row result counts, and the ORIENTATION column is returned as degrees.
            // Any other row count leaves use with null and reaches the EXIF step below.
            context.contentResolver.query(imageUri!!, namedProjection, null, null, null).use {
                val hasSingleRow = it?.let { cursor -> cursor.count == 1 } ?: false
                if (!hasSingleRow) return@use null

                it!!.moveToFirst()
                return it.getInt(0)
            }?.let {
                return it
            }

            // No usable media store row, fall back to the EXIF data of the file
            val attributeInt = try {
                // A missing orientation tag defaults to 1, ORIENTATION_NORMAL, and so maps to 0.
                // Flipped or transposed values map to -1.
                context.contentResolver.openInputStream(imageUri)!!.use { ExifInterface(it) }.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    1
                )
            } catch (e: IOException) {
                Companion.logError(e)
                return -1
            }
            return when (attributeInt) {
                ExifInterface.ORIENTATION_NORMAL -> 0
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> -1
            }
        } catch (e: Exception) {
            // Any other failure, such as the query throwing, is logged and ends in -1 below.
            logError(e)
        }

        return -1
    }

    private fun internalLoad(
        url: String?,
        imageView: ImageView,
        @DrawableRes loadingPlaceholderId: Int?,
        @DrawableRes errorPlaceholderId: Int?,
        isCircular: Boolean
    ) {
        // Placeholders are RoundedBitmapDrawables so they can be drawn as circles when isCircular
        // is set. When it is not set, the default zero corner radius draws them as plain bitmaps.
        val requestOptions = RequestOptions()
            .apply {
                loadingPlaceholderId?.let {
                    placeholder(
                        RoundedBitmapDrawableFactory.create(
                            context.resources, context.bitmapFor(loadingPlaceholderId)
                        ).also { it.isCircular = isCircular }
                    )
                }
                errorPlaceholderId?.let {
                    error(
                        RoundedBitmapDrawableFactory.create(
                            context.resources, context.bitmapFor(errorPlaceholderId)
                        ).also { it.isCircular = isCircular }
                    )
                }
                // circleCrop shapes the loaded image itself, separately from the placeholders
                // above.
                if (isCircular) {
                    circleCrop()
                }
            }

        // SVGs go through the generated GlideApp API as a PictureDrawable with the
        // SvgSoftwareLayerSetter listener. Unlike loadWithPalette, both branches pass a null url
        // through as null.
        if (ImageUrl.isSVG(url)) {
            val requestBuilder =
                GlideApp.with(context)
                    .`as`(PictureDrawable::class.java)
                    .listener(SvgSoftwareLayerSetter())
                    .load(if (url?.isPreSignedUrl() == true) GlideUrlWithSignature(url) else url)
                    .apply(requestOptions)
            requestBuilder.into(imageView)
        } else {
            val requestBuilder =
                Glide.with(context)
                    .load(if (url?.isPreSignedUrl() == true) GlideUrlWithSignature(url) else url)
                    .apply(requestOptions)
            requestBuilder.into(imageView)
        }
    }

    /**
     * extractThumbnail scales and crops around the center, so 1200x800 keeps columns 200 to 999 as
     * 800x800. Option 0 leaves the original bitmap unrecycled.
     */
    private fun squareCropCenteredBitmap(original: Bitmap): Bitmap {
        val minDimension = Math.min(original.width, original.height)
        return ThumbnailUtils.extractThumbnail(
            original,
            minDimension,
            minDimension,
            0
        )
    }

    // HTTP URLs carrying a query string are loaded through GlideUrlWithSignature
    private fun String.isPreSignedUrl() =
        startsWith("http") && contains("?")

    /**
     * These defaults stay private and are reached only through the placeholder parameters of the
     * load methods.
     */
    companion object {
        @DrawableRes
        private val IMAGE_PLACEHOLDER_ID = R.drawable.image_placeholder

        @DrawableRes
        private val PROFILE_PLACEHOLDER_ID = R.drawable.profile_default
    }
}
