package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.GetTagsQuery
import com.fentevia.client.model.Result
import io.reactivex.functions.Function

/**
 * Same unwrapping as GetTagToTags: a non-Data value throws ClassCastException.
 */
class GetTagsToTags<T, R> : Function<Result<T>, Result<GetTagsQuery.Tags>> { override fun apply(result: Result<T>): Result<GetTagsQuery.Tags> { return result.map { (it as GetTagsQuery.Data).tags() } } }
