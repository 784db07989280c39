/*
 * Ignores the given Double and always returns an empty string Result.
 */
package com.fentevia.client.tracking.view

import com.fentevia.client.model.Result

internal object ConvertErrorToMessageLambda1 : (Double) -> Result<String> {
    override fun invoke(value: Double): Result<String> = Result.empty()
}
