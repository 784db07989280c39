/*
 * Extracts the GetTagsQuery.Tags from a GetTagsQuery.Data payload, which is the type
 * TagsForGroupToQueryTagList casts to.
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.GetTagsQuery
import com.fentevia.client.model.Result
import io.reactivex.functions.Function

class TagsForGroupToTags<T, R> : Function<Result<T>, Result<GetTagsQuery.Tags>> {
    override fun apply(t: Result<T>): Result<GetTagsQuery.Tags> {
        // Any payload that is not GetTagsQuery.Data throws ClassCastException.
        return t.map {
            (it as GetTagsQuery.Data).tags()
        }
    }
}
