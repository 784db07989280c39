/*
 * First step of the removal chain: takes the mutation's Data from a result and keeps only its
 * tags() part.
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.RemoveTagsMutation
import com.fentevia.client.model.Result
import io.reactivex.functions.Function

class RemoveTagsToTags<T, R> : Function<Result<out T>, Result<RemoveTagsMutation.Tags>> {
    override fun apply(t: Result<out T>): Result<RemoveTagsMutation.Tags> = t.map { (it as RemoveTagsMutation.Data).tags() }
}
