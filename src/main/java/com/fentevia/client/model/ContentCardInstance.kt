/*
 * Holds one content card instance as a parcelable value. A secondary constructor builds it from a
 * ContentCardInstanceFragment, wrapping each URN string in ServerUrn and the nested favorite
 * fragment in Favorite. The value for favorites tracking is derived from the state string.
 */
package com.fentevia.client.model

import android.os.Parcelable

import com.fentevia.client.contenthome.model.Favorite
import com.fentevia.midtier_android.midTierOperations.fragment.ContentCardInstanceFragment

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

@Parcelize
data class ContentCardInstance(
    val created: DateTime,
    val modified: DateTime,
    val senderURN: ServerUrn,
    val userURN: ServerUrn,
    val contentCardURN: ServerUrn,
    val state: String,
    val urn: ServerUrn,
    val uuid: String,
    val favorite: Favorite
) : Parcelable {

    /**
     * Reads the fragment's accessors in the same order as the primary constructor, and reaches the
     * favorite through its nested fragments() wrapper.
     */
    constructor(data: ContentCardInstanceFragment) : this(
        data.created(),
        data.modified(),
        ServerUrn(data.sender()),
        ServerUrn(data.user()),
        ServerUrn(data.contentCard()),
        data.state(),
        ServerUrn(data.urn()),
        data.uuid(),
        Favorite(data.favorite().fragments().favoriteFragment())
    )

    /**
     * Only the exact string "opened" maps to "completed"; every other state, including "Opened",
     * yields "initialized".
     */
    val favoritesTrackingState: String
        get() = if (state == "opened") "completed" else "initialized"

    companion object {
        const val CONTENT_CARD_INSTANCE_URN_PREFIX = "urn:vida:content-card-instance:"
    }
}
