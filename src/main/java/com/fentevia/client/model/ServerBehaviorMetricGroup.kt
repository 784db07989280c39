/*
 * Holds a server-supplied behavior metric group, built from a GetBehaviorMetricGroupsQuery result,
 * and resolves its metric groups via a MetricManager.
 */
package com.fentevia.client.model

import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.midtier_android.midTierOperations.metrics.GetBehaviorMetricGroupsQuery

data class ServerBehaviorMetricGroup(
    override val urn: ServerUrn,
    override val name: String,
    override val deepLink: String,
    override val headerImage: ImageUrl,
    override val goalsEmptyImage: ImageUrl,
    override val metricKeys: List<String>,
    override val goalActionTemplateUrn: ServerUrn
) : BehaviorMetricGroup {

    /**
     * Arguments are positional, so their order must match the primary constructor; raw strings are
     * wrapped as ServerUrn and ImageUrl.
     */
    constructor(data: GetBehaviorMetricGroupsQuery.BehaviorMetricGroup) : this(
        ServerUrn(data.urn()),
        data.name(),
        data.deeplink(),
        ImageUrl(data.headerImage()),
        ImageUrl(data.goalsEmptyImage()),
        data.metricKeys(),
        ServerUrn(data.goalActionTemplateUrn())
    )

    /**
     * Delegates to distinctMetricGroups, passing this group with the manager.
     */
    override fun getMetricGroups(manager: MetricManager): List<String> {
        return distinctMetricGroups(this, manager)
    }
}
