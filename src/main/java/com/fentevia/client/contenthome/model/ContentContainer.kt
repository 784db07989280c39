/*
 * Holds one parcelable content card and converts it to and from the GraphQL
 * ContentContainerFragment. It also derives tracking values and progress from the stored fields.
 * The secondary constructor reads a fragment, and gqlFragment rebuilds an equivalent fragment from
 * the fields. getUpdatedProgressContentContainer returns a copy bound to a content instance with
 * new progress. Progress is a plain string compared against the companion constants.
 */
package com.fentevia.client.contenthome.model

import android.net.Uri
import android.os.Parcelable

import com.fentevia.client.eventtracking.contexts.ContentContextV1
import com.fentevia.client.model.ImageUrl
import com.fentevia.client.model.ServerUrn
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.util.DateUtil
import com.fentevia.midtier_android.midTierOperations.fragment.ContentContainerFragment

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

@Parcelize
data class ContentContainer(
    val title: String,
    val imageUrl: ImageUrl,
    val contentType: String,
    val estimatedDuration: Int?,
    val estimatedDurationUnits: String?,
    val contentUrn: ServerUrn,
    val parentUrn: ServerUrn?,
    val deeplink: String?,
    val progress: String?,
    val progressPercentage: Double?,
    val senderUrn: ServerUrn?,
    val timeSent: DateTime?,
    val timeUpdated: DateTime?,
    val favorite: Favorite,
) : Parcelable {

    /**
     * Nullable URNs are wrapped in ServerUrn only when present, and the favorite is unwrapped from
     * its nested fragments.
     */
    constructor(data: ContentContainerFragment) : this(
        data.title(),
        ImageUrl(data.imageUrl()),
        data.contentType(),
        data.estimatedDuration(),
        data.estimatedDurationUnits(),
        ServerUrn(data.contentUrn()),
        data.parentUrn()?.let(::ServerUrn),
        data.deeplink(),
        data.progress(),
        data.progressPercentage(),
        data.senderUrn()?.let(::ServerUrn),
        data.timeSent(),
        data.timeUpdated(),
        Favorite(data.favorite().fragments().favoriteFragment()),
    )

    /**
     * Excluded from the parcel, so it is rebuilt from the primary properties by the initializer
     * whenever an instance is constructed.
     */
    @IgnoredOnParcel
    val gqlFragment: ContentContainerFragment = ContentContainerFragment(
        "ContentContainer",
        title,
        imageUrl.value,
        contentType,
        estimatedDuration,
        estimatedDurationUnits,
        contentUrn.urn,
        parentUrn?.urn,
        deeplink,
        progress,
        progressPercentage,
        senderUrn?.urn,
        timeSent,
        timeUpdated,
        ContentContainerFragment.Favorite(
            "Favorite",
            ContentContainerFragment.Favorite.Fragments(
                favorite.gqlFragment,
            ),
        ),
    )

    @IgnoredOnParcel
    val trackingContext: ContentContextV1 = ContentContextV1(
        contentUrn.urn,
    )

    /**
     * Recomputed on every read by parsing the deeplink as a LinkTarget. It returns the unit URN
     * for program-unit, content-card and view-tool links, and null for any other target.
     */
    val nonInstanceContentUrn: String?
        get() {
            val uri = Uri.parse(LinkTarget.LINK_BASE_URL + deeplink)
            val linkTarget = LinkTarget.fromUri(uri)
            return when (linkTarget) {
                is LinkTarget.ProgramUnit -> linkTarget.programUnitUrn
                is LinkTarget.ReadContentCard -> linkTarget.urn
                is LinkTarget.ViewTool -> linkTarget.unitUrn
                else -> null
            }
        }

    fun getUpdatedProgressContentContainer(
        contentInstanceUrn: String,
        newProgressPercentage: Double,
    ): ContentContainer {
        val newUrn = ServerUrn(contentInstanceUrn)
        val uri = Uri.parse(LinkTarget.LINK_BASE_URL + deeplink)
        val linkTarget = LinkTarget.fromUri(uri)

        // A program-unit link is rewritten to a view-tool link for the new instance that keeps the
        // same program unit URN. Any other deeplink is kept unchanged.
        val updatedDeeplink = if (linkTarget is LinkTarget.ProgramUnit) {
            val viewToolTarget = LinkTarget.ViewTool(contentInstanceUrn, linkTarget.programUnitUrn)
            viewToolTarget.toQueryParams()
        } else {
            deeplink
        }

        // Only exact values select an end state, so 0.0 gives NONE, 1.0 gives COMPLETE, and 0.99
        // gives IN_PROGRESS.
        val newProgress = when (newProgressPercentage) {
            0.0 -> NONE
            1.0 -> COMPLETE
            else -> IN_PROGRESS
        }

        val now: DateTime = DateUtil.getDateTimeNow()

        // Fields not named here, such as title and imageUrl, carry over. The favorite is re-keyed
        // to the instance URN so it matches contentUrn.
        return copy(
            contentUrn = newUrn,
            deeplink = updatedDeeplink,
            progress = newProgress,
            progressPercentage = newProgressPercentage,
            timeUpdated = now,
            favorite = favorite.copy(newUrn),
        )
    }

    fun isAudioContent(): Boolean = contentType == AUDIO

    fun isCompleted(): Boolean = progress == COMPLETE

    // Uses the exact percentage when known, otherwise estimates it from the progress state.
    val progressFraction: Double
        get() {
            progressPercentage?.let {
                return it
            }

            // With no percentage, progress "in_progress" yields 0.5, and an unrecognised or null
            // progress yields 0.0.
            return when (progress) {
                COMPLETE -> 1.0
                IN_PROGRESS -> 0.5
                else -> 0.0
            }
        }

    val favoritesTrackingState: String?
        get() = when (progress) {
            COMPLETE -> "completed"
            IN_PROGRESS -> "in_progress"
            NONE -> "initialized"
            else -> null
        }

    /**
     * NONE, IN_PROGRESS and COMPLETE are the recognised values of progress, and AUDIO is compared
     * against contentType.
     */
    companion object {
        const val NONE = "none"
        const val IN_PROGRESS = "in_progress"
        const val COMPLETE = "completed"
        const val AUDIO = "audio"
    }
}
