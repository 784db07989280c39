package com.fentevia.client.now.model

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Fades the action hero pages as they slide out of the middle.
 */
class ActionHeroTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - abs(position)
    }
}
