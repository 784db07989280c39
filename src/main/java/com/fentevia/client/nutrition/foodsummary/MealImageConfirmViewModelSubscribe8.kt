/*
 * A predicate that is true only for ImageState values of type ImageState.ImageResult.
 */
package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.nutrition.ImageState

private object MealImageConfirmViewModelSubscribe8 : Function1<ImageState, Boolean> {
    override fun invoke(it: ImageState): Boolean {
        return it is ImageState.ImageResult
    }
}
