/*
 * Predicate that is true only when a DehydratedProgram has a non-null goal template.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.journey.model.DehydratedProgram

internal object HasGoalTemplate : (DehydratedProgram) -> Boolean {
    override fun invoke(it: DehydratedProgram) = (it.goalTemplate != null)
}
