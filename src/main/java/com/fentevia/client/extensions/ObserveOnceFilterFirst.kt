/*
 * Returns true for any result whose isEmpty flag is false, and false otherwise.
 */
package com.fentevia.client.extensions

import com.fentevia.client.model.Result

internal object ObserveOnceFilterFirst : (Result<Any>) -> Boolean {

    override fun invoke(result: Result<Any>): Boolean {
        return !result.isEmpty
    }

}
