/*
 * Lists the subsources a metric point can carry, each with its string id.
 */
package com.fentevia.client.metrics.model

enum class MetricPointSubSource(val id: String) {
    VITAL_SNAP("vitalsnap"),
    VITAL_SNAP_EDITED("vitalsnap_edited"),
    AUTO_CREDIT("auto-credit")
}
