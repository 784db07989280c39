package com.fentevia.client.model

import com.fentevia.client.metrics.manager.MetricManager

// Distinct groups of the metrics known to the manager, in key order.
fun distinctMetricGroups(group: BehaviorMetricGroup, metricManager: MetricManager): List<String> {
    // Keys unknown to the manager are skipped; distinct keeps first-seen order.
    return group.metricKeys
        .mapNotNull { key ->
            metricManager.getMetricByKey(key)?.group
        }
        .distinct()
}
