/*
 * Pairs a server behavior metric group with its goal action template, forwarding every
 * BehaviorMetricGroup property from the server group.
 */
package com.fentevia.client.model

import com.fentevia.client.goals.model.GoalActionTemplateDehydrated

data class BehaviorMetricGroupHydrated(
    val serverBehaviorMetricGroup: ServerBehaviorMetricGroup,
    val goalActionTemplate: GoalActionTemplateDehydrated
) : BehaviorMetricGroup {

    override val urn = serverBehaviorMetricGroup.urn
    override val name = serverBehaviorMetricGroup.name
    override val deepLink = serverBehaviorMetricGroup.deepLink
    override val headerImage = serverBehaviorMetricGroup.headerImage
    override val goalsEmptyImage = serverBehaviorMetricGroup.goalsEmptyImage
    override val metricKeys = serverBehaviorMetricGroup.metricKeys
    override val goalActionTemplateUrn = serverBehaviorMetricGroup.goalActionTemplateUrn

    /**
     * Lists the metric of each entry in the template's metricServerList, in the same order, and is
     * computed once at construction.
     */
    val goalActionTemplateMetrics = goalActionTemplate.metricServerList.map { metricServer -> metricServer.metric }
}
