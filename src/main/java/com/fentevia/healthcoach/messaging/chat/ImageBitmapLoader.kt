/*
 * Fetches the image at a URL with Coil's shared image loader and returns it as a Bitmap, or null
 * for a blank URL.
 */
package com.fentevia.healthcoach.messaging.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest

internal suspend fun loadImageBitmap(
    url: String,
    context: Context,
): Bitmap? {
    val data = url.takeIf { it.isNotBlank() } ?: return null
    val loader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(data)
        .build()
    val drawable = loader.execute(request).drawable
    // Any drawable that is not a BitmapDrawable, including a missing one, yields null.
    return (drawable as? BitmapDrawable)?.bitmap
}
