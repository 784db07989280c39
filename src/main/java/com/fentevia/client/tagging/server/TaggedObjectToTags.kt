/*
 * Reduces a Result holding GetTaggedObjectQuery.Data to its tags() object, which is the input type
 * TaggedObjectToTaggedObject casts to.
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.GetTaggedObjectQuery
import com.fentevia.client.model.Result
import io.reactivex.functions.Function

/**
 * Casting to the query's Data type throws ClassCastException for any other payload.
 */
class TaggedObjectToTags<T, R> : Function<Result<T>, Result<GetTaggedObjectQuery.Tags>> { override fun apply(result: Result<T>): Result<GetTaggedObjectQuery.Tags> { return result.map { (it as GetTaggedObjectQuery.Data).tags() } } }
