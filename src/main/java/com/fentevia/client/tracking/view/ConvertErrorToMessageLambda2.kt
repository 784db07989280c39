/*
 * Takes no input and always returns an empty string Result.
 */
package com.fentevia.client.tracking.view

import com.fentevia.client.model.Result

internal object ConvertErrorToMessageLambda2 : () -> Result<String> {
    override fun invoke(): Result<String> = Result.empty()
}
