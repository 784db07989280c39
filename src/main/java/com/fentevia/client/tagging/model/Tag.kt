package com.fentevia.client.tagging.model

import android.os.Parcelable
import com.fentevia.midtier_android.midTierOperations.tagging.AddTagsMutation
import com.fentevia.midtier_android.midTierOperations.tagging.GetSearchTagsQuery
import com.fentevia.midtier_android.midTierOperations.tagging.GetTaggedObjectQuery
import com.fentevia.midtier_android.midTierOperations.tagging.GetTagsQuery
import com.fentevia.midtier_android.midTierOperations.tagging.RemoveTagsMutation
import kotlinx.parcelize.Parcelize

/**
 * A tag as the app shows and selects it. Two tags are the same tag when name and urn match, so a
 * Tag can key the selection maps. It travels between screens in intents and bundles.
 */
@Parcelize
data class Tag(
    val name: String,
    val urn: String
) : Parcelable {
    constructor(tag: GetTagsQuery.Tag) : this(tag.name(), tag.urn())
    constructor(tag: GetSearchTagsQuery.SearchTag) : this(tag.name(), tag.urn())
    constructor(summary: AddTagsMutation.TagSummary) : this(summary.name(), summary.urn())
    constructor(summary: RemoveTagsMutation.TagSummary) : this(summary.name(), summary.urn())
    constructor(summary: GetTaggedObjectQuery.TagSummary) : this(summary.name(), summary.urn())
}
