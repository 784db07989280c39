/*
 * Holds string identifiers for screens; here only the metric detail screen.
 */
package com.fentevia.client.tracking.model

object TrackingScreens {
    const val METRIC_DETAIL = "metric_detail"
}
