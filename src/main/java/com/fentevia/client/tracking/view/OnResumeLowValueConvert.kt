/*
 * Turns a Double Result into a string Result through convertErrorToMessage on the receiving
 * UpdateTrackedMetricActivity.
 */
package com.fentevia.client.tracking.view

import com.fentevia.client.model.Result

internal class OnResumeLowValueConvert(receiver: Any) : (Result<Double>) -> Result<String> {
    private val receiver = receiver

    override fun invoke(result: Result<Double>): Result<String> = (receiver as UpdateTrackedMetricActivity).convertErrorToMessage(result)
}
