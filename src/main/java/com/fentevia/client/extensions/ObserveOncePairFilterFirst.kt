/*
 * Accepts a pair of results only when neither is empty; one empty side rejects the pair.
 */
package com.fentevia.client.extensions

import com.fentevia.client.model.Result

internal object ObserveOncePairFilterFirst : (Pair<Result<Any>, Result<Any>>) -> Boolean {

    override fun invoke(pair: Pair<Result<Any>, Result<Any>>): Boolean {
        return !pair.first.isEmpty && !pair.second.isEmpty
    }

}
