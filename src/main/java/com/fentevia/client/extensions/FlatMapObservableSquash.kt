/*
 * Flattens a result by handing it to squash and returning what squash gives back.
 */
package com.fentevia.client.extensions

import com.fentevia.client.model.Result

object FlatMapObservableSquash : (Result<Any>) -> Result<Any> {

    override fun invoke(result: Result<Any>): Result<Any> {
        return squash(result)
    }

}
