/*
 * Declares a lookup that streams a Favorite for a urn, each emission wrapped in Result.
 */
package com.fentevia.client.contenthome.server

import com.fentevia.client.contenthome.model.Favorite
import com.fentevia.client.model.Result

import io.reactivex.Observable

interface FavoritesRepository {
    fun getFavorite(urn: String): Observable<Result<Favorite>>
}
