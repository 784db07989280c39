/*
 * Holds one program's display and recommendation data as an immutable Parcelable value, so it can
 * be passed between Android components. The secondary constructor reads each ProgramFragmentV2
 * accessor into the property of the same name. Along the way it wraps the icon, image and urn in
 * ImageUrl and ServerUrn and converts the nested habit palette fragment.
 */
package com.fentevia.client.model

import android.os.Parcelable
import com.fentevia.client.habit.model.HabitPalette
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramFragmentV2
import com.fentevia.midtier_android.midTierOperations.type.ProgramCategory
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the primary constructor, so every
 * property type added here must itself be supported by Parcelize or the build fails.
 */
@Parcelize
data class ProgramV2(
    val category: ProgramCategory,
    val description: String?,
    val detailDescription: String?,
    val disclaimer: String?,
    val habitPalette: HabitPalette?,
    val icon: ImageUrl,
    val image: ImageUrl?,
    val leaderTitle: String,
    val length: Int?,
    val longProgramName: String?,
    val overviewDescription: String?,
    val programColor: StyleGuideColor,
    val rawType: String,
    val requireStateMatch: Boolean,
    val resourceUri: String,
    val title: String,
    val recommendationScore: Double?,
    val recommendationInsight: String?,
    val urn: ServerUrn,
    val uuid: String,
): Parcelable {

    constructor(data: ProgramFragmentV2) : this(
        category = data.category(),
        description = data.description(),
        detailDescription = data.detailDescription(),
        disclaimer = data.disclaimer(),
        habitPalette = data.habitPalette()?.let {
            // A null palette stays null; otherwise its nested habitPaletteFragment is converted
            // into a HabitPalette.
            HabitPalette(it.fragments().habitPaletteFragment())
        },
        icon = ImageUrl(data.icon()),
        image = data.image()?.let { ImageUrl(it)},
        leaderTitle = data.leaderTitle(),
        length = data.length(),
        longProgramName = data.longProgramName(),
        overviewDescription = data.overviewDescription(),
        programColor = data.programColor(),
        rawType = data.rawType(),
        requireStateMatch = data.requireStateMatch(),
        resourceUri = data.resourceUri(),
        title = data.title(),
        recommendationScore = data.recommendationScore(),
        recommendationInsight = data.recommendationInsight(),
        urn = ServerUrn(data.urn()),
        uuid = data.uuid()
    )

}
