/*
 * First step of the search chain: takes the query's Data from a result and keeps its tags(), which
 * SearchTagsToSearchTags then unwraps.
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.GetSearchTagsQuery
import com.fentevia.client.model.Result
import io.reactivex.functions.Function

class SearchTagsToTags<T, R> : Function<Result<out T>, Result<GetSearchTagsQuery.Tags>> {
  override fun apply(t: Result<out T>): Result<GetSearchTagsQuery.Tags> = t.map { (it as GetSearchTagsQuery.Data).tags() }
}
