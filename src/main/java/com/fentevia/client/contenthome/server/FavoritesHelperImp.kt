/*
 * Toggles a favorite in the Apollo normalized cache right away, sends the change to the server and
 * writes the old state back if the mutation fails. Program units and content cards first get an
 * instance created through the given manager, and the favorite is then applied to that instance's
 * urn rather than to the content itself. Two maps keyed by urn hold running subscriptions. One
 * stops a second instance creation for the same urn, and the other lets a new toggle cancel the
 * pending mutation for that favorite.
 */
package com.fentevia.client.contenthome.server

import android.net.Uri

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.cache.normalized.CacheKey
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.executeMutation
import com.fentevia.client.contenthome.model.ContentContainer
import com.fentevia.client.contenthome.model.Favorite
import com.fentevia.client.manager.ContentCardManager
import com.fentevia.client.model.ServerUrn
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.manager.ProgramsManager
import com.fentevia.client.programs.model.CreateProgramUnitInstanceData
import com.fentevia.client.programs.model.ProgramUnitType
import com.fentevia.client.programs.view.ProgramUnitInstanceActivity
import com.fentevia.midtier_android.midTierOperations.favorites.UpdateFavoriteMutation

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class FavoritesHelperImp @Inject constructor(
    private val apolloClient: VidaApolloClient,
    private val yourProgramService: YourProgramService,
    private val browseContentService: BrowseContentService,
    private val seeAllBrowseBucketService: SeeAllBrowseBucketService
) : FavoritesHelper {

    /**
     * This class only exposes the map and does not write to it.
     */
    override val hasShownFavoritesSnackbar = mutableMapOf<FavoritesFeature, Boolean>()

    /**
     * Keyed by the urn that creation started with, either the program unit urn or the content card
     * urn; entries are overwritten but never removed.
     */
    private val createContentDisposables = mutableMapOf<String, Disposable>()
    /**
     * Keyed by the favorite's own urn, so toggling the same favorite again disposes the earlier
     * mutation before sending a new one.
     */
    private val updateFavoriteDisposables = mutableMapOf<String, Disposable>()

    /**
     * Program units are matched by the unit urn taken from the deeplink, because creation stores
     * its subscription under that key. Content cards use their content urn directly, and any other
     * urn returns false.
     */
    override fun isCreatingContentInstance(contentContainer: ContentContainer): Boolean =
        when {
            contentContainer.contentUrn.urn.startsWith("urn:vida:program-unit:") -> {
                // The deeplink is joined to a fixed https base so it parses as an absolute Uri
                // that LinkTarget can match.
                when (val linkTarget = LinkTarget.fromUri(Uri.parse("https://app.example/${contentContainer.deeplink}"))) {
                    is LinkTarget.ProgramUnit -> isCreatingContentInstance(linkTarget.programUnitUrn)
                    else -> false
                }
            }
            contentContainer.contentUrn.urn.startsWith("urn:vida:content-card:") -> {
                isCreatingContentInstance(contentContainer.contentUrn.urn)
            }
            else -> false
        }

    /**
     * Inverts isFavorited, writes it locally, then sends it. For example, a favorite with
     * isFavorited=false is written and sent as true, and on failure the captured false fragment is
     * written back.
     */
    override fun updateFavorite(favorite: Favorite, contentUrn: String?) {
        //cancel pending update favorite request
        updateFavoriteDisposables[favorite.urn.urn]?.let { if (!it.isDisposed) it.dispose() }
        //cancel fav bucket request on mutation
        browseContentService.cancelFavoritesBucketRequest()

        //update state locally
        val newFavorite = favorite.copy(isFavorited = !favorite.isFavorited)
        // Writing under the favorite urn's cache key lets observers of that record see the change
        // before the server answers.
        apolloClient.apolloStore.writeAndPublish(
            newFavorite.gqlFragment,
            CacheKey.from(favorite.urn.urn),
            Operation.EMPTY_VARIABLES
        ).execute()

        //also update the cache entry of the content urn, if it differs
        contentUrn?.takeIf { favorite.urn.urn != it }?.let { unmanagedFavoriteContentUrn ->

            apolloClient.apolloStore.writeAndPublish(
                newFavorite.gqlFragment,
                CacheKey.from(unmanagedFavoriteContentUrn),
                Operation.EMPTY_VARIABLES
            ).execute()
        }
        //invalidate favorite
        yourProgramService.invalidateFavorite(favorite.urn)
        browseContentService.invalidateFavorite(favorite.urn)
        seeAllBrowseBucketService.invalidateFavorite(favorite.urn)

        val favoriteMutation = UpdateFavoriteMutation(
            newFavorite.urn.urn,
            newFavorite.isFavorited
        )

        // Storing the new subscription replaces the previous entry, so a later toggle can cancel
        // only the latest mutation for this urn.
        updateFavoriteDisposables[favorite.urn.urn] = apolloClient.executeMutation(favoriteMutation)
            .doOnNext {
                // Rollback writes the original favorite to the same keys used above, and writes
                // the content urn key only when it differs from the favorite urn.
                if (it.isFail) {
                    //restore prev state on fail
                    apolloClient.apolloStore.writeAndPublish(
                        favorite.gqlFragment,
                        CacheKey.from(favorite.urn.urn),
                        Operation.EMPTY_VARIABLES
                    ).execute()
                    contentUrn?.takeIf { favorite.urn.urn != it }?.let { unmanagedFavoriteContentUrn ->
                        apolloClient.apolloStore.writeAndPublish(
                            favorite.gqlFragment,
                            CacheKey.from(unmanagedFavoriteContentUrn),
                            Operation.EMPTY_VARIABLES
                        ).execute()
                    }
                }

                if (it.isSuccess) {
                    // The bucket request cancelled at the start is invalidated only after the
                    // server confirms the change; a failed update leaves it alone.
                    browseContentService.invalidateFavoritesBucket()
                }
            }
            .subscribe()
    }

    /**
     * Routes by urn prefix. Program units and content cards get an instance created first, and
     * updateFavorite then runs with that instance's urn; any other urn goes straight to
     * updateFavorite. Every path passes nonInstanceContentUrn, so the cache record of the content
     * itself is updated too.
     */
    override fun updateFavoriteFromContentContainer(
        contentContainer: ContentContainer,
        programsManager: ProgramsManager,
        contentCardManager: ContentCardManager
    ) {
        val contentUrn = contentContainer.contentUrn.urn
        val favorite = contentContainer.favorite

        when {
            contentUrn.startsWith("urn:vida:program-unit:") -> {
                when (val linkTarget = LinkTarget.fromUri(Uri.parse("https://app.example/${contentContainer.deeplink}"))) {
                    is LinkTarget.ProgramUnit -> {
                        // The unit urn is unwrapped with !!, so a null toUri result throws here;
                        // the other three urns are passed as returned, null or not.
                        val data = CreateProgramUnitInstanceData(
                            ProgramUnitInstanceActivity.toUri(linkTarget.programUnitUrn)!!,
                            ProgramUnitType.TOOL,
                            ProgramUnitInstanceActivity.toUri(linkTarget.programInstanceUrn),
                            ProgramUnitInstanceActivity.toUri(linkTarget.behaviorInstanceUrn),
                            ProgramUnitInstanceActivity.toUri(linkTarget.behaviorUrn)
                        )
                        // If a creation for this unit is still running, the tap is dropped rather
                        // than queued.
                        if (!isCreatingContentInstance(linkTarget.programUnitUrn)) {
                            createContentDisposables[linkTarget.programUnitUrn] =
                                programsManager.createProgramUnitInstance(data)
                                    .doOnNext {
                                        // Only success is handled. The created instance's urn
                                        // replaces the favorite urn, and the other favorite fields
                                        // are kept.
                                        it.bind(success = { obj ->
                                            val newFavorite = ServerUrn(obj.urn)
                                            updateFavorite(
                                                favorite.copy(
                                                    urn = newFavorite
                                                ),
                                                contentContainer.nonInstanceContentUrn
                                            )
                                        })
                                    }
                                    .subscribe()
                        }
                    }
                    else -> Unit
                }
            }
            contentUrn.startsWith("urn:vida:content-card:") -> {
                if (!isCreatingContentInstance(contentUrn)) {
                    // The disposable is stored after subscribe through run, the same bookkeeping
                    // the program-unit branch does.
                    contentCardManager.updateContentCardInstance(contentUrn, null)
                        .doOnNext {
                            it.bind(success = { cardInstance ->
                                updateFavorite(
                                    favorite.copy(
                                        urn = cardInstance.urn
                                    ),
                                    contentContainer.nonInstanceContentUrn
                                )
                            })
                        }
                        .subscribe()
                        .run { createContentDisposables[contentUrn] = this }
                }
            }
            else -> updateFavorite(favorite, contentContainer.nonInstanceContentUrn)
        }
    }

    /**
     * True only while a stored subscription for the urn exists and is not disposed. RxJava marks a
     * lambda subscription disposed once its stream completes or errors, so a finished creation no
     * longer blocks a new one.
     */
    private fun isCreatingContentInstance(contentUrn: String) = createContentDisposables[contentUrn] != null &&
        !createContentDisposables[contentUrn]!!.isDisposed
}
