/*
 * Extends StyleGuideColor to resolve a color resource through ColorConverter and then a packed
 * color int through ContextCompat.
 */
package com.fentevia.client.Apollo

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.fentevia.healthcoach.R
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor

@ColorInt
fun StyleGuideColor.getColor(context: Context): Int {
    return ContextCompat.getColor(context, getColorRes())
}

/**
 * A null from ColorConverter becomes R.color.transparent, so getColor never passes a null id to
 * ContextCompat.
 */
@ColorRes
fun StyleGuideColor.getColorRes(): Int {
    return (ColorConverter.colorFromStyleGuide(this) ?: R.color.transparent)
}
