/*
 * Converts a tagged-object result from any of the three tagging operations into a
 * TaggedObjectSummary. It reuses the matching ServerTagSummary constructor for each nested
 * summary.
 */
package com.fentevia.client.tagging.model

import com.fentevia.midtier_android.midTierOperations.tagging.AddTagsMutation
import com.fentevia.midtier_android.midTierOperations.tagging.GetTaggedObjectQuery
import com.fentevia.midtier_android.midTierOperations.tagging.RemoveTagsMutation

data class ServerTaggedObjectSummary(
    override val summaries: List<TagSummary>,
    override val urn: String
) : TaggedObjectSummary {

    /**
     * map keeps the response's order of tag summaries. An empty tagSummaries() list gives an empty
     * summaries list.
     */
    constructor(mutation: AddTagsMutation.AddTags) : this(
        mutation.tagSummaries().map { ServerTagSummary(it) },
        mutation.urn()
    )

    constructor(mutation: RemoveTagsMutation.RemoveTags) : this(
        mutation.tagSummaries().map { ServerTagSummary(it) },
        mutation.urn()
    )

    /**
     * Same conversion for the query result.
     */
    constructor(mutation: GetTaggedObjectQuery.TaggedObject) : this(
        mutation.tagSummaries().map { ServerTagSummary(it) },
        mutation.urn()
    )
}
