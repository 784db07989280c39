package com.fentevia.client.designStyleGuide.svg

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's entry point to Glide for requests that need the app's image setup (SVG as
 * PictureDrawable, cache-only reads); it hands out the Glide request manager of the context.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
