/*
 * Maps style-guide color enum values onto eight app color resources, grouping the hues into a blue
 * or a pink palette by shade tier; any value outside the listed set yields null, so callers pick
 * their own fallback.
 */
package com.fentevia.client.Apollo

import androidx.annotation.ColorRes
import com.fentevia.healthcoach.R
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor

object ColorConverter {

    @ColorRes
    fun colorFromStyleGuide(styleGuide: StyleGuideColor): Int? {
        // Any enum constant not named below falls to else and returns null, as will any constant
        // added to StyleGuideColor later.
        return when (styleGuide) {
            // In the dark, medium and light tiers, navy, turquoise, green and lime map to blue and
            // yellow through pink map to pink; for example, MEDIUMRED gives pink_primary.
            StyleGuideColor.DARKNAVY,
            StyleGuideColor.DARKTURQUOISE,
            StyleGuideColor.DARKGREEN,
            StyleGuideColor.DARKLIME -> R.color.blue_secondary
            StyleGuideColor.DARKYELLOW,
            StyleGuideColor.DARKORANGE,
            StyleGuideColor.DARKRED,
            StyleGuideColor.DARKPURPLE,
            StyleGuideColor.DARKPINK -> R.color.pink_secondary
            StyleGuideColor.MEDIUMNAVY,
            StyleGuideColor.MEDIUMTURQUOISE,
            StyleGuideColor.MEDIUMGREEN,
            StyleGuideColor.MEDIUMLIME -> R.color.blue_primary
            StyleGuideColor.MEDIUMYELLOW,
            StyleGuideColor.MEDIUMORANGE,
            StyleGuideColor.MEDIUMRED,
            StyleGuideColor.MEDIUMPURPLE,
            StyleGuideColor.MEDIUMPINK -> R.color.pink_primary
            StyleGuideColor.LIGHTNAVY,
            StyleGuideColor.LIGHTTURQUOISE,
            StyleGuideColor.LIGHTGREEN,
            StyleGuideColor.LIGHTLIME -> R.color.blue_tertiary
            StyleGuideColor.LIGHTYELLOW,
            StyleGuideColor.LIGHTORANGE,
            StyleGuideColor.LIGHTRED,
            StyleGuideColor.LIGHTPURPLE,
            StyleGuideColor.LIGHTPINK -> R.color.pink_tertiary
            // The extra-light tier splits differently: only XLIGHTYELLOW maps to pink, and the
            // other listed hues, including orange, red, purple and pink, give blue_light.
            StyleGuideColor.XLIGHTNAVY,
            StyleGuideColor.XLIGHTTURQUOISE,
            StyleGuideColor.XLIGHTGREEN,
            StyleGuideColor.XLIGHTLIME,
            StyleGuideColor.XLIGHTORANGE,
            StyleGuideColor.XLIGHTRED,
            StyleGuideColor.XLIGHTPURPLE,
            StyleGuideColor.XLIGHTPINK -> R.color.blue_light
            StyleGuideColor.XLIGHTYELLOW -> R.color.pink_light
            else -> null
        }
    }
}
