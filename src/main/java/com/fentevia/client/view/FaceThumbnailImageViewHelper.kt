/*
 * Turns an image URI into a BitmapShader sized to a square canvas and caches up to 15 of these,
 * keyed by URI and size. A null URI or failed load falls back to the default thumbnail drawable,
 * and the result is null only when that load fails too.
 */
package com.fentevia.client.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.net.Uri

import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import com.google.common.util.concurrent.UncheckedExecutionException
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.manager.ImageScaling
import com.fentevia.client.util.AndroidUtil
import com.fentevia.healthcoach.R

class FaceThumbnailImageViewHelper(
    val context: Context,
    val imageLoader: ImageLoader,
) {

    /**
     * Built on first use; a miss calls createThumbnailBitmapShader, and once 15 entries exist
     * older ones are evicted.
     */
    private val thumbnailCache: LoadingCache<ThumbnailSpec, BitmapShader> by lazy {
        CacheBuilder.newBuilder()
            .maximumSize(15) // Cache up to 15 thumbnails
            .build(object : CacheLoader<ThumbnailSpec, BitmapShader>() {
                override fun load(key: ThumbnailSpec): BitmapShader {
                    return createThumbnailBitmapShader(key.imageUri, key.canvasSize)
                }
            })
    }

    /**
     * Stretches the bitmap to canvasSize by canvasSize without keeping aspect ratio; wrapping
     * OutOfMemoryError too makes Guava's getUnchecked report every failure as
     * UncheckedExecutionException.
     */
    internal fun createThumbnailBitmapShader(imageUri: Uri, canvasSize: Int): BitmapShader {
        return try {
            var scaledBitmap = imageLoader.getScaledBitmap(imageUri, ImageScaling.DEFAULT)
            scaledBitmap =
                Bitmap.createScaledBitmap(scaledBitmap, canvasSize, canvasSize, true)
            BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        } catch (e: Exception) {
            throw RuntimeException("Failed to load thumbnail image", e)
        } catch (e: OutOfMemoryError) {
            throw RuntimeException("Failed to load thumbnail image", e)
        }
    }

    /**
     * Guava does not cache failed loads, so a URI that failed is loaded again on the next call.
     */
    fun getCachedThumbnailBitmapShader(imageUri: Uri?, canvasSize: Int): BitmapShader? {
        if (imageUri != null) {
            try {
                return thumbnailCache.getUnchecked(ThumbnailSpec(imageUri, canvasSize))
            } catch (e: UncheckedExecutionException) {
                // fallback to default
            }
        }
        // fallback to default
        return try {
            val defaultImageUri =
                AndroidUtil.getResourceURI(context, R.drawable.thumbnail_default)
            thumbnailCache.getUnchecked(ThumbnailSpec(defaultImageUri, canvasSize))
        } catch (e: UncheckedExecutionException) {
            null
        }
    }

    /**
     * Data-class equality makes the same URI at two sizes separate entries.
     */
    data class ThumbnailSpec(
        val imageUri: Uri,
        val canvasSize: Int,
    )
}
