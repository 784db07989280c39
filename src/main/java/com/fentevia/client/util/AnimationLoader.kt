/*
 * Contract for loading a Lottie animation from a URL into a view.
 */
package com.fentevia.client.util

import com.airbnb.lottie.LottieAnimationView

interface AnimationLoader {
    fun load(urlString: String, animationView: LottieAnimationView)
}
