/*
 * Pushes each favorite lookup result into the view model's favorite subject, replacing its latest
 * value.
 */
package com.fentevia.healthcoach.messaging.viewmodel

import com.fentevia.client.contenthome.model.Favorite
import com.fentevia.client.model.Result

internal class FavoriteResultObserver(private val viewModel: ContentCardViewModel) : (Result<Favorite>) -> Unit {
    override fun invoke(result: Result<Favorite>) {
        viewModel.favoriteSubject.onNext(result)
    }
}
