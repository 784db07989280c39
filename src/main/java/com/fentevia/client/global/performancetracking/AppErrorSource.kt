/*
 * Classifies where an app error came from and translates each value to a Datadog RUM error source.
 */
package com.fentevia.client.global.performancetracking

import com.datadog.android.rum.RumErrorSource

enum class AppErrorSource {
    LOGGER,
    NETWORK,
    OTHER;

    fun mapToDatadogError(): RumErrorSource = when (this) {
        LOGGER -> RumErrorSource.LOGGER
        NETWORK -> RumErrorSource.NETWORK
        // OTHER has no separate Datadog value here and is reported as LOGGER.
        OTHER -> RumErrorSource.LOGGER
    }
}
