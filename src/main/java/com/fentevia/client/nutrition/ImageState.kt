/*
 * Holds a photo pick outcome: either nothing, or the result data with an optional Intent.
 */
package com.fentevia.client.nutrition

import android.content.Intent

import com.fentevia.healthcoach.shared.PhotoSourceActivityResultData

sealed class ImageState {
    object Empty : ImageState()
    data class ImageResult(val resultData: PhotoSourceActivityResultData, val intent: Intent?) : ImageState()
}
