/*
 * Declares how to load a bucket's content cards as a Result stream, and how to invalidate data by
 * content and instance urns or by favorite urn.
 */
package com.fentevia.client.contenthome.server

import com.fentevia.client.contenthome.model.BrowseBucket
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerUrn
import io.reactivex.Observable

/**
 * methods for getting cards data
 */
interface SeeAllBrowseBucketService {
    fun getContentCardsOfBucket(bucketKey: String): Observable<Result<BrowseBucket>>

    fun invalidate(contentUrn: String, contentInstanceUrn: String)
    fun invalidateFavorite(favoriteUrn: ServerUrn)
}
