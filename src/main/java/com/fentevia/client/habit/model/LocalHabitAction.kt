/*
 * Holds one action of a habit, linked to it through habitUrn, and checks its text as it is built.
 * If no urn is passed, one is built from the habit-action-instance base.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.LocalUrn
import com.fentevia.client.model.UniqueResourceName

data class LocalHabitAction(
        override val actionText: String,
        override val actionImage: String?,
        override val actionIcon: String,
        override val urn: UniqueResourceName = LocalUrn(urnBase = "urn:vida:habit-action-instance:"),
        override val habitUrn: UniqueResourceName
) : HabitAction {

    init {
        // Only the empty string is refused, with IllegalArgumentException, so text made only of
        // spaces still passes.
        require(actionText.isNotEmpty(), { "$LOG_TAG Action description cannot be empty" })
        //The description must be non-empty
    }

    /**
     * It is declared in the body and not in the constructor, so it is always null and is left out
     * of equals, hashCode and copy.
     */
    override val deepLink: String? = null

    companion object {
        private val LOG_TAG = LocalHabitAction::class.java.name
    }
}
