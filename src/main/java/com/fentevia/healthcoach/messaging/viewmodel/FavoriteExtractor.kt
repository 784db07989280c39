/*
 * Maps a content card instance to its favorite, so instance results can be turned into favorite
 * results.
 */
package com.fentevia.healthcoach.messaging.viewmodel

import com.fentevia.client.contenthome.model.Favorite
import com.fentevia.client.model.ContentCardInstance

internal object FavoriteExtractor : (ContentCardInstance) -> Favorite {
    override fun invoke(contentCardInstance: ContentCardInstance): Favorite {
        return contentCardInstance.favorite
    }
}
