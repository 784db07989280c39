/*
 * Parcelable browse bucket built from a browse query bucket, turning each content item's fragment
 * into a ContentContainer in query order.
 */
package com.fentevia.client.contenthome.model

import android.os.Parcelable
import com.fentevia.client.eventtracking.contexts.ContentBucketContextV1
import com.fentevia.midtier_android.midTierOperations.contentHome.GetBrowseViewDataQuery
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowseBucket(
    val key: String,
    val title: String,
    val contentContainers: List<ContentContainer>,
) : Parcelable {
    constructor(data: GetBrowseViewDataQuery.Bucket) : this(
        data.key(),
        data.title(),
        data.content()
            .map(GetBrowseViewDataQuery.Content::fragments)
            .map(GetBrowseViewDataQuery.Content.Fragments::contentContainerFragment)
            .map(::ContentContainer)
    )

    /**
     * Tracking context keyed by the bucket key; it is not parceled, so it is rebuilt from key
     * after unparceling.
     */
    @IgnoredOnParcel
    val trackingContext = ContentBucketContextV1(key)
}
