/*
 * Takes each content card instance the view model receives, caches it on the view model, then
 * looks up its favorite and pushes each lookup result into the favorite subject.
 */
package com.fentevia.healthcoach.messaging.viewmodel

import com.fentevia.client.model.ContentCardInstance
import io.reactivex.rxkotlin.subscribeBy

internal class ContentCardInstanceHandler(private val viewModel: ContentCardViewModel) : (ContentCardInstance) -> Unit {
    override fun invoke(contentCardInstance: ContentCardInstance) {
        viewModel.contentCardInstanceCache = contentCardInstance

        // This goes into the shared disposables, so the view model's dispose() also cancels this
        // lookup.
        viewModel.disposables.add(
            viewModel.favoritesRepository.getFavorite(contentCardInstance.favorite.urn.urn)
                .subscribeBy(onNext = FavoriteResultObserver(viewModel))
        )
    }
}
