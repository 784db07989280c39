/*
 * Extends a server habit with display data: images, streaks, behaviors and a colour.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.UniqueResourceNameValidator
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor

interface DisplayHabit : ServerHabit {
    val imageGroup: ImageGroup

    val streaks: Streaks

    val behaviorTitle: String

    val relevantBehaviors: List<Behavior>

    val mostRelevantBehavior: Behavior?

    val behaviorColor: StyleGuideColor

    /**
     * Validity comes from UniqueResourceNameValidator applied to this habit.
     */
    @Deprecated("")
    override fun isValid() = UniqueResourceNameValidator.isValid(this)
}
