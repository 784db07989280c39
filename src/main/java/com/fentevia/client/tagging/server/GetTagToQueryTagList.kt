/*
 * Unwraps a Result holding GetTagsQuery.Tags, the type that GetTagToTags produces, into its tags()
 * list.
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.GetTagsQuery
import com.fentevia.client.model.Result
import io.reactivex.functions.Function

/**
 * Any other payload type makes the as cast throw ClassCastException.
 */
class GetTagToQueryTagList<T, R> : Function<Result<T>, Result<List<GetTagsQuery.Tag>>> { override fun apply(result: Result<T>): Result<List<GetTagsQuery.Tag>> { return result.map { (it as GetTagsQuery.Tags).tags() } } }
