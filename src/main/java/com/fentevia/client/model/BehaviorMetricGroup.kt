/*
 * Describes a serializable behavior metric group with URNs, images, metric keys, a name and a deep
 * link. Its deprecated default method passes itself and a MetricManager to distinctMetricGroups to
 * list the related metric groups.
 */
package com.fentevia.client.model

import com.fentevia.client.metrics.manager.MetricManager
import java.io.Serializable

interface BehaviorMetricGroup : Serializable {
    val urn: ServerUrn
    val goalActionTemplateUrn: ServerUrn
    val goalsEmptyImage: ImageUrl
    val headerImage: ImageUrl
    val metricKeys: List<String>
    val name: String
    val deepLink: String

    /**
     * @param metricManager
     * @return metric groups associated with this behavior metric group.
     */
    @Deprecated("")
    fun getMetricGroups(metricManager: MetricManager): List<String> {
        return distinctMetricGroups(this, metricManager)
    }

    companion object {
        const val URN_NUTRITION =
            "urn:vida:today-tab-metric-group:f2f82375-86b1-4c8d-872b-c78b6132abb5"
    }
}
