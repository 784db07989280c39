/*
 * Converts a result holding raw search tags into the app's Tag model, building one Tag per
 * SearchTag in the same order.
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.GetSearchTagsQuery
import com.fentevia.client.model.Result
import com.fentevia.client.tagging.model.Tag
import io.reactivex.functions.Function

class SearchTagsToTagList<T, R> : Function<Result<out T>, Result<List<Tag>>> {
  override fun apply(t: Result<out T>): Result<List<Tag>> {
    return t.map {
      (it as List<GetSearchTagsQuery.SearchTag>).map { Tag(it) }
    }
  }
}
