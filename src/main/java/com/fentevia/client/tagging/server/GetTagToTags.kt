/*
 * Reduces a Result holding GetTagsQuery.Data to its tags() object, which is the input type
 * GetTagToQueryTagList casts to.
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.GetTagsQuery
import com.fentevia.client.model.Result
import io.reactivex.functions.Function

/**
 * As an RxJava Function, this can be passed straight to an Observable's map.
 */
class GetTagToTags<T, R> : Function<Result<T>, Result<GetTagsQuery.Tags>> { override fun apply(result: Result<T>): Result<GetTagsQuery.Tags> { return result.map { (it as GetTagsQuery.Data).tags() } } }
