/*
 * Serializable wrapper for an image URL that rejects blank strings at construction.
 */
package com.fentevia.client.model

import java.io.Serializable

data class ImageUrl(val value: String) : Serializable {

    init {
        require(value.isNotBlank()) { "$LOG_TAG value can't be blank" }
    }

    companion object {
        private val LOG_TAG = ImageUrl::class.java.name

        @JvmStatic
        fun isSVG(url: String?): Boolean = url.orEmpty().endsWith(".svg") or url.orEmpty().contains(".svg?")
    }
}
