// Stands in for the Stream Chat Android SDK (compose, not served here): the Coil image loader of the chat.
package io.getstream.chat.android.compose.ui.util

import android.content.Context
import coil.ImageLoader

/** Gives the image loader the chat components load pictures with. */
public interface StreamCoilImageLoaderFactory {
    public fun imageLoader(context: Context): ImageLoader

    public companion object {
        private val default = object : StreamCoilImageLoaderFactory {
            @Volatile private var loader: ImageLoader? = null

            override fun imageLoader(context: Context): ImageLoader =
                loader ?: synchronized(this) {
                    loader ?: ImageLoader.Builder(context.applicationContext ?: context).crossfade(true).build().also { loader = it }
                }
        }

        /** One shared plain Coil loader. */
        public fun defaultFactory(): StreamCoilImageLoaderFactory = default
    }
}
