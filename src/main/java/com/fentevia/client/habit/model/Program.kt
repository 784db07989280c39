/*
 * Program holds one coaching program's display and enrollment data, built from either of two
 * mid-tier query fragments through its secondary constructors. Each constructor maps the
 * fragment's accessors onto the primary constructor and wraps raw strings in ImageUrl and
 * ServerUrn. The primary constructor then works out programStyle from isPrescribedProgram, the
 * coaching method and the group and individual flags, unless a caller passes a style directly. The
 * companion maps a category to the label used in the program sort menu.
 */
package com.fentevia.client.habit.model

import androidx.annotation.StringRes
import com.fentevia.client.model.ImageUrl
import com.fentevia.client.model.ServerUrn
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.healthcoach.R
import com.fentevia.midtier_android.midTierOperations.fragment.PrescribedProgramFragment
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramFragment
import com.fentevia.midtier_android.midTierOperations.type.ProgramCategory
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor
import java.io.Serializable
import java.util.Locale

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so two instances of
 * the same uuid are unequal if only isPreselected or programStyle differ. Being Serializable,
 * every property value must also be serializable for Java serialization to succeed.
 */
data class Program(
    val category: ProgramCategory,
    val programColor: StyleGuideColor,
    val description: String?,
    val detailDescription: String?,
    val groupDetailDescription: String?,
    val disclaimer: String?,
    val existingCoachableTeams: List<String>?,
    val icon: ImageUrl,
    val image: ImageUrl?,
    val habitPalette: HabitPalette?,
    val internalName: String,
    val isGroup: Boolean = false,
    val isIndividual: Boolean = true,
    val isTester: Boolean,
    val leaderTitle: String,
    val length: Int?,
    val longProgramName: String?,
    val overviewDescription: String?,
    val recommendationScore: Double?,
    val recommendationInsight: String?,
    val prescribedCoachingMethod: String?,
    val requireStateMatch: Boolean,
    val resourceUri: ServerUrn,
    val title: String,
    val type: String,
    val urn: UniqueResourceName,
    val uuid: String,
    val isPrescribedProgram: Boolean = false,
    // Prescribed programs take their style from the coaching method; others from the group/individual flags
    val programStyle: ProgramStyle = if (isPrescribedProgram) {
            /**
             * A null coaching method falls back to GROUP. A non-null one is upper-cased with the
             * root locale before the lookup.
             */
            prescribedCoachingMethod?.uppercase(Locale.ROOT)?.let {
                // Enum valueOf needs an exact constant name and throws IllegalArgumentException
                // otherwise, so an unmatched method name fails construction rather than falling
                // back to GROUP. For example, "group" becomes "GROUP" and gives
                // ProgramStyle.GROUP.
                ProgramStyle.valueOf(it)
            } ?: ProgramStyle.GROUP
        } else {
            // This branch is used for every program built from ProgramFragment, since that
            // constructor leaves isPrescribedProgram at false.
            when {
                // Both flags true gives INDIVIDUAL, so individual wins over group. With the
                // defaults (isGroup false, isIndividual true) the style is also INDIVIDUAL.
                isGroup && isIndividual -> ProgramStyle.INDIVIDUAL
                // Only group without individual yields GROUP. Neither flag set falls to the else
                // branch and also gives INDIVIDUAL.
                isGroup -> ProgramStyle.GROUP
                else -> ProgramStyle.INDIVIDUAL
            }
        },
    // Set on the program a flow opens straight on, without the user choosing it from a list
    val isPreselected: Boolean = false
) : Serializable {

    // Builds a non-prescribed program, leaving isPrescribedProgram, programStyle and isPreselected
    // at their defaults. The habit palette is read from the nested habitPaletteFragment and stays
    // null when the fragment has none. The urn is wrapped as a ServerUrn while the property is
    // typed UniqueResourceName, so ServerUrn must be assignable to that type.
    constructor(data: ProgramFragment) : this(
            category = data.category(),
            programColor = data.programColor(),
            description = data.description(),
            detailDescription = data.detailDescription(),
            groupDetailDescription = data.groupDetailDescription(),
            disclaimer = data.disclaimer(),
            existingCoachableTeams = data.existingCoachableTeams(),
            icon = data.icon().let { ImageUrl(it) },
            image = data.image()?.let { ImageUrl(it) },
            habitPalette = data.habitPalette()?.let { HabitPalette(it.fragments().habitPaletteFragment()) },
            internalName = data.internalName(),
            isGroup = data.isGroup,
            isIndividual = data.isIndividual,
            isTester = data.isTester,
            leaderTitle = data.leaderTitle(),
            length = data.length(),
            longProgramName = data.longProgramName(),
            overviewDescription = data.overviewDescription(),
            recommendationScore = data.recommendationScore(),
            recommendationInsight = data.recommendationInsight(),
            /** This value is undefined on a non-prescribed program */
            prescribedCoachingMethod = null,
            requireStateMatch = data.requireStateMatch(),
            resourceUri = data.resourceUri().let { ServerUrn(it) },
            title = data.title(),
            type = data.rawType(),
            urn = data.urn().let { ServerUrn(it) },
            uuid = data.uuid()
    )

    // Always leaves habitPalette and recommendationInsight null, so callers must handle both as
    // absent for these programs. isPrescribedProgram is set, so programStyle comes from the
    // coaching method.
    constructor(data: PrescribedProgramFragment) : this(
            category = data.category(),
            programColor = data.programColor(),
            description = data.description(),
            detailDescription = data.detailDescription(),
            groupDetailDescription = data.groupDetailDescription(),
            disclaimer = data.disclaimer(),
            existingCoachableTeams = data.existingCoachableTeams(),
            icon = data.icon().let { ImageUrl(it) },
            image = data.image()?.let { ImageUrl(it) },
            /** Not available on a prescribed program */
            habitPalette = null,
            internalName = data.internalName(),
            isGroup = data.isGroup,
            isIndividual = data.isIndividual,
            isTester = data.isTester,
            leaderTitle = data.leaderTitle(),
            length = data.length(),
            longProgramName = data.longProgramName(),
            overviewDescription = data.overviewDescription(),
            recommendationScore = data.recommendationScore(),
            /** Not available on a prescribed program */
            recommendationInsight = null,
            prescribedCoachingMethod = data.prescribedCoachingMethod(),
            isPrescribedProgram = true,
            requireStateMatch = data.requireStateMatch(),
            resourceUri = data.resourceUri().let { ServerUrn(it) },
            title = data.title(),
            type = data.rawType(),
            urn = data.urn().let { ServerUrn(it) },
            uuid = data.uuid()
    )

    // Needs no Program instance, so a category label can be resolved before any program is loaded.
    companion object {
        // The annotation marks the returned Int as a string resource id, so lint can flag callers
        // that treat it as plain text or a number.
        @StringRes
        fun getStringResForCategory(category: ProgramCategory) = when (category) {
            ProgramCategory.WELLNESS -> R.string.program_sort_menu_item_lifestyle
            ProgramCategory.CONDITIONS -> R.string.program_sort_menu_item_conditions
            // Any category without its own branch, including any value added to ProgramCategory
            // later, gets the all-programs label.
            ProgramCategory.ANXIETYANDDEPRESSION -> R.string.program_sort_menu_item_anxiety_and_depression
            else -> R.string.program_sort_menu_item_all
        }
    }

}
