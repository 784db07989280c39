/*
 * Exposes browse buckets as an observable stream of results, with calls that invalidate data for
 * one content item, one favorite or the whole favorites bucket, and that cancel the favorites
 * bucket request.
 */
package com.fentevia.client.contenthome.server

import com.fentevia.client.contenthome.model.BrowseBucket
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerUrn
import io.reactivex.Observable

interface BrowseContentService {
    val browseContent: Observable<Result<List<BrowseBucket>>>

    fun invalidate(contentUrn: String, contentInstanceUrn: String)

    fun invalidateFavorite(favoriteUrn: ServerUrn)

    fun invalidateFavoritesBucket()

    fun cancelFavoritesBucketRequest()

    companion object {
        const val BUCKET_KEY_FAVORITES = "favorited"
    }
}
