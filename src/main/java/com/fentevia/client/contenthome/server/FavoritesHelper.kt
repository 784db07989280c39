/*
 * Wires a heart button to toggle a favorite and shows the matching snackbar. setUpFavoritesButton
 * sets the icon and accessibility label. On a tap, if the item is not yet favorited, it plays a
 * short animation and reports its start and end through handleAnimation, then hands the Favorite
 * to updateFavorite. showSnackbar reports the change: the added message appears once per feature,
 * tracked in the hasShownFavoritesSnackbar map, while the removed message with an undo action
 * appears on every removal from the browse, see-all or your-program screens.
 */
package com.fentevia.client.contenthome.server

import android.animation.Animator
import android.view.HapticFeedbackConstants
import android.view.View
import com.fentevia.client.contenthome.model.ContentContainer
import com.fentevia.client.contenthome.model.Favorite
import com.fentevia.client.manager.ContentCardManager
import com.fentevia.client.programs.manager.ProgramsManager
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.LayoutFavoritesButtonBinding
import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.fentevia.client.extensions.SnackbarColor
import com.fentevia.client.extensions.vidaify
import com.fentevia.client.navigation.LinkTarget

interface FavoritesHelper  {

    /**
     * Keyed by feature; an entry set to true suppresses the added snackbar for that feature, and a
     * missing entry counts as not shown.
     */
    val hasShownFavoritesSnackbar: MutableMap<FavoritesFeature, Boolean>

    fun updateFavorite(favorite: Favorite, contentUrn: String?)

    fun isCreatingContentInstance(contentContainer: ContentContainer): Boolean

    fun updateFavoriteFromContentContainer(contentContainer: ContentContainer, programsManager: ProgramsManager, contentCardManager: ContentCardManager)

    companion object {
        @JvmStatic
        fun setUpFavoritesButton(binding: LayoutFavoritesButtonBinding, favorite: Favorite,
                                 handleAnimation: (Boolean) -> Unit,
                                 updateFavorite: (Favorite) -> Unit) {
            binding.menuItemFavoriteImage.setImageResource(favorite.favoriteImage)
            updateContentDescription(binding, favorite)

            val menuItemFavoriteAnimation = binding.menuItemFavoriteAnimation
            // Limits playback to this frame range of the animation.
            menuItemFavoriteAnimation.setMinAndMaxFrame(40, 60)

            binding.menuItemFavoriteImage.setOnClickListener {
                if (!favorite.isFavorited) {
                    binding.root.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                    menuItemFavoriteAnimation.visibility = View.VISIBLE
                    // Clearing old listeners keeps repeated taps from stacking end handlers on the
                    // same animation view.
                    menuItemFavoriteAnimation.removeAllAnimatorListeners()
                    menuItemFavoriteAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            // Once the animation ends, the static filled heart replaces it and
                            // handleAnimation is told the animation is over.
                            menuItemFavoriteAnimation.visibility = View.GONE
                            binding.menuItemFavoriteImage.setImageResource(R.drawable.ic_heart_favorite)
                            handleAnimation.invoke(false)
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })

                    handleAnimation.invoke(true)
                    menuItemFavoriteAnimation.playAnimation()
                }
                // Runs on every tap, favorited or not, and right away rather than after the
                // animation ends.
                updateFavorite.invoke(favorite)
                // Read after the callback, so the label reflects isFavorited as it stands on this
                // same Favorite object at that point.
                updateContentDescription(binding, favorite)
            }

        }

        private fun updateContentDescription(binding: LayoutFavoritesButtonBinding, favorite: Favorite) {
            binding.menuItemFavoriteImage.contentDescription =
                binding.menuItemFavoriteImage.context.getString(
                    if (favorite.isFavorited) R.string.remove_from_favorites else R.string.add_to_favorites
                )
        }
    }
}

fun FavoritesHelper.showSnackbar(
    favorite: Favorite,
    favoritesFeature: FavoritesFeature,
    view: View,
    context: Context,
    contentUrn: String?,
    anchorView: View?
) {
    // See-all shares the browse entry in the shown-once map, so an added snackbar from either
    // screen suppresses the other.
    var favoritesFeatureLocal =
        if (favoritesFeature == FavoritesFeature.BROWSE_SEE_ALL) FavoritesFeature.BROWSE else favoritesFeature
    if (!favorite.isFavorited && hasShownFavoritesSnackbar[favoritesFeatureLocal] != true) {
        hasShownFavoritesSnackbar[favoritesFeatureLocal] = true
        val snackbar =
            Snackbar.make(view, context.getString(R.string.added_to_my_favorites), Snackbar.LENGTH_LONG)
        // Uses the original feature, so see-all still gets a View action that opens browse content
        // even though it shares the browse flag.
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
            // Undo passes a new Favorite with the same urn and isFavorited false back through
            // updateFavorite.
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
