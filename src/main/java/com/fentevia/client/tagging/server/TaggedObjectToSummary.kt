/*
 * Wraps the tagged object held in a Result in a ServerTaggedObjectSummary and exposes it as the
 * TaggedObjectSummary type.
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.GetTaggedObjectQuery
import com.fentevia.client.model.Result
import com.fentevia.client.tagging.model.ServerTaggedObjectSummary
import com.fentevia.client.tagging.model.TaggedObjectSummary
import io.reactivex.functions.Function

/**
 * Expects the GetTaggedObjectQuery.TaggedObject that TaggedObjectToTaggedObject produces, and any
 * other payload fails the cast.
 */
class TaggedObjectToSummary<T, R> : Function<Result<T>, Result<TaggedObjectSummary>> { override fun apply(result: Result<T>): Result<TaggedObjectSummary> { return result.map { ServerTaggedObjectSummary(it as GetTaggedObjectQuery.TaggedObject) } } }
