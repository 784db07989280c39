/*
 * Adapts the tag-summary objects returned by the add-tags, remove-tags and get-tagged-object
 * operations into one TagSummary value, so callers can handle all three results alike.
 */
package com.fentevia.client.tagging.model

import com.fentevia.midtier_android.midTierOperations.tagging.AddTagsMutation
import com.fentevia.midtier_android.midTierOperations.tagging.GetTaggedObjectQuery
import com.fentevia.midtier_android.midTierOperations.tagging.RemoveTagsMutation

data class ServerTagSummary(
    override val tag: Tag,
    override val count: Int,
    override val isTaggedByUser: Boolean
) : TagSummary {
    /**
     * The Tag is built from the same response object. count and isTaggedByUser come straight from
     * count() and isTaggedByAuthenticatedTagger().
     */
    constructor(mutation: AddTagsMutation.TagSummary) : this(
        Tag(
            mutation
        ), mutation.count(), mutation.isTaggedByAuthenticatedTagger()
    )

    /**
     * Identical mapping for the remove-tags response.
     */
    constructor(mutation: RemoveTagsMutation.TagSummary) : this(
        Tag(
            mutation
        ), mutation.count(), mutation.isTaggedByAuthenticatedTagger()
    )

    constructor(mutation: GetTaggedObjectQuery.TagSummary) : this(
        Tag(
            mutation
        ), mutation.count(), mutation.isTaggedByAuthenticatedTagger()
    )
}
