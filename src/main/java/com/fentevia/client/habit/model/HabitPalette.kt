/*
 * Bundles an image group and a style guide color into a serializable palette, built directly or
 * from a HabitPaletteFragment that supplies both.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.fragment.HabitPaletteFragment
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor
import java.io.Serializable

data class HabitPalette(
    val imageGroup: ImageGroup,
    val color: StyleGuideColor
): Serializable {
    constructor(data: HabitPaletteFragment): this(
        imageGroup = ImageGroup(data),
        color = data.color()
    )
}
