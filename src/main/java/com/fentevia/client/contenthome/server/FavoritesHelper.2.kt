package com.fentevia.client.contenthome.server

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.fentevia.client.contenthome.model.Favorite
import com.fentevia.client.extensions.SnackbarColor
import com.fentevia.client.extensions.vidaify
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.healthcoach.R

/**
 * favorite holds the state before the toggle, so not favorited means it is being added.
 */
fun FavoritesHelper.showSnackbar(
    favorite: Favorite,
    favoritesFeature: FavoritesFeature,
    view: View,
    context: Context,
    contentUrn: String?,
    anchorView: View?
) {
    // BROWSE_SEE_ALL shares the BROWSE flag, so one added snackbar covers both.
    var favoritesFeatureLocal =
        if (favoritesFeature == FavoritesFeature.BROWSE_SEE_ALL) FavoritesFeature.BROWSE else favoritesFeature
    // The added snackbar appears at most once per feature. The removed one appears every time, but
    // only for BROWSE, BROWSE_SEE_ALL and YOUR_PROGRAM.
    if (!favorite.isFavorited && hasShownFavoritesSnackbar[favoritesFeatureLocal] != true) {
        hasShownFavoritesSnackbar[favoritesFeatureLocal] = true
        val snackbar =
            Snackbar.make(view, context.getString(R.string.added_to_my_favorites), Snackbar.LENGTH_LONG)
        if (favoritesFeature != FavoritesFeature.BROWSE) {
            snackbar.setAction(context.getString(R.string.view)) {
                context.startActivity(LinkTarget.BrowseContent().generateIntent(context))
            }
        }
        snackbar.vidaify(
            context,
            SnackbarColor.BLUE,
            ContextCompat.getDrawable(context, R.drawable.ic_toast_heart)
        )

        anchorView?.let { snackbar.setAnchorView(it) }

        snackbar.show()
    } else if (favorite.isFavorited && (favoritesFeature == FavoritesFeature.BROWSE || favoritesFeature == FavoritesFeature.BROWSE_SEE_ALL || favoritesFeature == FavoritesFeature.YOUR_PROGRAM)) {
        val snackbar =
            Snackbar.make(
                view,
                context.getString(R.string.removed_from_my_favorites),
                Snackbar.LENGTH_LONG
            )
        snackbar.setAction(context.getString(R.string.undo)) {
            // updateFavorite inverts the state, so passing false re-adds the favorite.
            updateFavorite(Favorite(favorite.urn, false), contentUrn)
        }
        snackbar.vidaify(
            context,
            SnackbarColor.BLUE,
            ContextCompat.getDrawable(context, R.drawable.ic_toast_heart)
        )

        anchorView?.let { snackbar.setAnchorView(it) }
        snackbar.show()
    }
}
