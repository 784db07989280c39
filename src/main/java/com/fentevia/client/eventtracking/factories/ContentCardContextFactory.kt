/*
 * Maps a content card to a tracking context. The body is sent only as its length, and a missing
 * image or question group gives a null field instead of failing.
 */
package com.fentevia.client.eventtracking.factories

import com.fentevia.client.eventtracking.contexts.ContentCardContextV1
import com.fentevia.client.model.ContentCard

object ContentCardContextFactory {
    @JvmStatic
    fun create(contentCard: ContentCard): ContentCardContextV1 {
        return ContentCardContextV1(
            contentCard.uuid,
            contentCard.title,
            contentCard.body.length,
            contentCard.image?.url,
            contentCard.videoURI,
            contentCard.questionGroup?.resourceURI,
            contentCard.categoryURLs
        )
    }
}
