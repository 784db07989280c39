/*
 * Turns a team fragment from the mid-tier query layer into a Parcelable value model, so team data
 * can travel through Android bundles and intents.
 */
package com.fentevia.client.model

import android.os.Parcelable
import com.fentevia.midtier_android.midTierOperations.fragment.BrowsableTeamFragment
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsableTeam(
    val backgroundColor: StyleGuideColor,
    val groupDetailsAsset: ImageUrl,
    val groupDetailsText: String,
    val groupIcon: ImageUrl,
    val groupName: String,
    val hasJoined: Boolean,
    val joinDeepLink: String,
    val tagline: String,
    val teamCode: String,
    val urn: String,
) : Parcelable {

    /**
     * Copies each fragment field one to one; only the color value goes through
     * StyleGuideColor.safeValueOf, and the two asset fields are wrapped in ImageUrl.
     */
    constructor(data: BrowsableTeamFragment) : this(
        backgroundColor = StyleGuideColor.safeValueOf(data.backgroundColor()),
        groupDetailsAsset = ImageUrl(data.groupDetailsAsset()),
        groupDetailsText = data.groupDetailsText(),
        groupIcon = ImageUrl(data.groupIcon()),
        groupName = data.groupName(),
        hasJoined = data.hasJoined(),
        joinDeepLink = data.joinDeepLink(),
        tagline = data.tagline(),
        teamCode = data.teamCode(),
        urn = data.urn(),
    )
}
