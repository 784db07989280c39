/*
 * Unwraps a Result holding GetTaggedObjectQuery.Tags, as produced by TaggedObjectToTags, into its
 * taggedObject().
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.GetTaggedObjectQuery
import com.fentevia.client.model.Result
import io.reactivex.functions.Function

/**
 * This Tags belongs to the tagged-object query, not GetTagsQuery, so results from the tag-list
 * mappers fail this cast.
 */
class TaggedObjectToTaggedObject<T, R> : Function<Result<T>, Result<GetTaggedObjectQuery.TaggedObject>> { override fun apply(result: Result<T>): Result<GetTaggedObjectQuery.TaggedObject> { return result.map { (it as GetTaggedObjectQuery.Tags).taggedObject() } } }
