/*
 * Wraps the RemoveTags value of a result in a ServerTaggedObjectSummary, so the removal chain ends
 * with a TaggedObjectSummary.
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.RemoveTagsMutation
import com.fentevia.client.model.Result
import com.fentevia.client.tagging.model.ServerTaggedObjectSummary
import com.fentevia.client.tagging.model.TaggedObjectSummary
import io.reactivex.functions.Function

class RemoveTagsToSummary<T, R> : Function<Result<out T>, Result<TaggedObjectSummary>> {
    /**
     * The wrapped value must be a RemoveTags, as RemoveTagsToRemoveTags produces; any other type
     * fails the cast.
     */
    override fun apply(t: Result<out T>): Result<TaggedObjectSummary> =
        t.map { ServerTaggedObjectSummary(it as RemoveTagsMutation.RemoveTags) }
}
