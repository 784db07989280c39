/*
 * Wraps a server item's favorite flag so it can be parceled, built from or turned back into a
 * GraphQL FavoriteFragment, mapped to a heart icon, and turned into a click-tracking context.
 */
package com.fentevia.client.contenthome.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.fentevia.client.eventtracking.contexts.FavoriteContextV1
import com.fentevia.client.model.ServerUrn
import com.fentevia.healthcoach.R
import com.fentevia.midtier_android.midTierOperations.fragment.FavoriteFragment
import kotlinx.parcelize.Parcelize

@Parcelize
data class Favorite(
    val urn: ServerUrn,
    val isFavorited: Boolean
) : Parcelable {
    constructor(data: FavoriteFragment) : this(ServerUrn(data.urn()), data.isFavorited)
    val gqlFragment = FavoriteFragment("Favorite", urn.urn, isFavorited)

    @DrawableRes
    val favoriteImage = if (isFavorited) R.drawable.ic_heart_favorite else R.drawable.ic_heart_unfavorite

    /**
     * The context carries the flipped flag, the state a click would produce, so an unfavorited
     * item reports true.
     */
    fun getClickTrackingContext(contentState: String?): FavoriteContextV1 =
        FavoriteContextV1(urn.urn, !isFavorited, contentState)

    companion object {
        const val CONTENT_STATE_INITIALIZED = "initialized"
        const val CONTENT_STATE_IN_PROGRESS = "in_progress"
        const val CONTENT_STATE_COMPLETED = "completed"
    }
}
