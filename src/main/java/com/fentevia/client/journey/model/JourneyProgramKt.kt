package com.fentevia.client.journey.model

/**
 * Sort tasks using a list of metric keys
 *
 * @param metricKeys - list of metrics keys for preferring order
 * @return sorted list of [TrackedMetricHistory]
 */
internal fun List<TrackedMetricHistory>.sortTasksUsing(metricKeys: List<String>) : List<TrackedMetricHistory> {
    /*
     * This implementation create 2 subsets from the task list:
     *  - preferredMetrics: Metrics where tasks metric resource URI is in metricKeys list
     *  - nonPrefer: sub-list of metrics where task metrics that haven't been used in preferredMetrics
     *
     *  preferredMetrics is then sorted with metricTaskComparator making a list with order of metricKeys
     */
    val keySet = metricKeys.toSet()
    // Only listed tasks reach the comparator, so they come out in key-list order.
    val preferredMetrics : List<TrackedMetricHistory> = this.filter { keySet.contains(it.metric.resourceURI) }.sortedWith(JourneyProgram.taskComparator(metricKeys))
    // Unlisted tasks keep their original relative order, not the comparator's natural order.
    val nonPrefer = this.filter { !keySet.contains(it.metric.resourceURI) }
    return preferredMetrics.plus(nonPrefer)

}
