/*
 * Turns behavior-home domain objects into tracking contexts by copying selected fields, unwrapping
 * URN wrappers to their string form and rendering dates with toString. Each method is stateless
 * and builds a new context on every call.
 */
package com.fentevia.client.eventtracking.factories

import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.eventtracking.contexts.BehaviorMetricGroupContextV1
import com.fentevia.client.eventtracking.contexts.ThoughtLogContextV1
import com.fentevia.client.model.BehaviorMetricGroup

object BehaviorHomeContextsFactory {

    fun createBehaviorMetricGroupContext(behaviorMetricGroup: BehaviorMetricGroup):
            BehaviorMetricGroupContextV1 {
        // The arguments are positional, so their order must match the BehaviorMetricGroupContextV1
        // constructor.
        return BehaviorMetricGroupContextV1(
            behaviorMetricGroup.urn.urn,
            behaviorMetricGroup.name,
            behaviorMetricGroup.goalActionTemplateUrn.urn,
            behaviorMetricGroup.metricKeys
        )
    }

    fun createThoughtLogContext(thoughtLog: ThoughtLog): ThoughtLogContextV1 {
        return ThoughtLogContextV1(
            thoughtLog.urn.urn,
            thoughtLog.createdDate.toString(),
            thoughtLog.modifiedDate.toString()
        )
    }
}
