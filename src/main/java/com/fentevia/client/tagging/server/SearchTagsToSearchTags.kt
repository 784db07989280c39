/*
 * Pulls the list of search tags out of a result that holds the search query's Tags object.
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.GetSearchTagsQuery
import com.fentevia.client.model.Result
import io.reactivex.functions.Function

class SearchTagsToSearchTags<T, R> : Function<Result<out T>, Result<List<GetSearchTagsQuery.SearchTag>>> {
  /**
   * Its input comes from SearchTagsToTags, and its output feeds SearchTagsToTagList.
   */
  override fun apply(t: Result<out T>): Result<List<GetSearchTagsQuery.SearchTag>> = t.map { (it as GetSearchTagsQuery.Tags).searchTags() }
}
