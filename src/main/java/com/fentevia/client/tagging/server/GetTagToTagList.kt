/*
 * Turns a Result holding a list of query tags into a list of model Tag objects, one for each
 * element, in the same order.
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.GetTagsQuery
import com.fentevia.client.model.Result
import com.fentevia.client.tagging.model.Tag
import io.reactivex.functions.Function

/**
 * The list cast is unchecked, so a wrong element type only fails when Tag(tag) receives that
 * element.
 */
class GetTagToTagList<T, R> : Function<Result<T>, Result<List<Tag>>> { override fun apply(result: Result<T>): Result<List<Tag>> { return result.map { (it as List<GetTagsQuery.Tag>).map { tag ->     Tag(tag)
  } } } }
