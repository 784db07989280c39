/*
 * Wraps a nullable Image as either Empty or ImageObject, and get() turns it back into the image or
 * null.
 */
package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.model.Image

sealed class ImageContainer {

    fun get(): Image? = (this as? ImageObject?)?.image

    object Empty : ImageContainer()
    data class ImageObject(val image: Image) : ImageContainer()

    companion object {
        fun create(image: Image?): ImageContainer = image?.let {
            ImageObject(it)
        } ?: Empty
    }
}
