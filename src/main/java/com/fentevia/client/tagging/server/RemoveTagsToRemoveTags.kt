/*
 * Moves a tag-removal result from its Tags payload to the RemoveTags object inside it. This is the
 * step between RemoveTagsToTags and RemoveTagsToSummary.
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.RemoveTagsMutation
import com.fentevia.client.model.Result
import io.reactivex.functions.Function

class RemoveTagsToRemoveTags<T, R> : Function<Result<out T>, Result<RemoveTagsMutation.RemoveTags>> {
    override fun apply(t: Result<out T>): Result<RemoveTagsMutation.RemoveTags> = t.map { (it as RemoveTagsMutation.Tags).removeTags() }
}
