/*
 * RxJava function that unwraps a GetTagsQuery.Tags payload into its list of query tags, keeping
 * the Result wrapper.
 */
package com.fentevia.client.tagging.server

import com.fentevia.midtier_android.midTierOperations.tagging.GetTagsQuery
import com.fentevia.client.model.Result
import io.reactivex.functions.Function

class GetTagsToQueryTagList<T, R> : Function<Result<T>, Result<List<GetTagsQuery.Tag>>> {
    override fun apply(t: Result<T>): Result<List<GetTagsQuery.Tag>> {
        // A payload of any other type fails this cast with ClassCastException.
        return t.map {
            (it as GetTagsQuery.Tags).tags()
        }
    }
}
