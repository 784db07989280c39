/*
 * Wraps a function from a value to a Result and forwards each invoke call to it.
 */
package com.fentevia.client.extensions

import com.fentevia.client.model.Result

class ResultFlatMapTransform(private val transform: (Any) -> Result<Any>) : (Any) -> Result<Any> {

    override fun invoke(value: Any): Result<Any> {
        return transform(value)
    }

}
