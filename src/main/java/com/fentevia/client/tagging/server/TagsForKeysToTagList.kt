/*
 * Turns a result's list of GetTagsQuery.Tag into model Tag objects, building each one through the
 * Tag constructor.
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.GetTagsQuery
import com.fentevia.client.model.Result
import com.fentevia.client.tagging.model.Tag
import io.reactivex.functions.Function

class TagsForKeysToTagList<T, R> : Function<Result<T>, Result<List<Tag>>> {
    override fun apply(t: Result<T>): Result<List<Tag>> {
        return t.map {
            // An empty list yields an empty result list, while a payload that is not a list throws
            // ClassCastException.
            val list = it as List<*>
            list.map { tag -> Tag(tag as GetTagsQuery.Tag) }
        }
    }
}
