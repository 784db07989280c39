package com.fentevia.client.journey.model

import com.fentevia.client.journey.server.DehydratedBehavior
import com.fentevia.client.journey.server.DehydratedBehaviorInstance
import com.fentevia.client.model.Title

/**
 * Wraps a program behavior along with the current plan for this behavior and the program
 * unit info.
 */
data class ProgramBehavior(
        val dehydratedBehavior: DehydratedBehavior,
        val dehydratedBehaviorInstance: DehydratedBehaviorInstance,
        val currentPlan: List<PlanItem>,
        val programUnits: List<ProgramUnitInfo>
) {
    /**
     * Any failed check throws IllegalArgumentException, so a mismatched behavior can never be
     * constructed.
     */
    init {
        require(dehydratedBehavior.title.isNotBlank()) {
            "No title given for behavior: " + dehydratedBehavior
        }
        // Behavior and instance must share one URI.
        require(dehydratedBehavior.resourceURI == dehydratedBehaviorInstance.behaviorUri) {
            "Non matching behavior and behavior instance: "
        }
        // Every program unit must hold an instance equal to this one; an empty list passes.
        require(!programUnits.any { it.behaviorInstance != dehydratedBehaviorInstance }) {
            "Non matching behavior instance in program unit info"
        }
    }

    /**
     * Returns the behavior title for this behavior.
     */
    val title: Title
        get() = Title(dehydratedBehavior.title)
}
