/*
 * Offers three precision options, METRIC_FIELD, INTEGER or NONE, with no behavior attached.
 */
package com.fentevia.client.metrics.model

enum class PrecisionConfig {
    METRIC_FIELD, INTEGER, NONE
}
