/*
 * Wraps the fragment's updateProgramBehavior as a (Result<List<Behavior>>) -> Unit function value,
 * so it can be passed wherever a plain callback is expected.
 */
package com.fentevia.client.programs.view

import com.fentevia.client.habit.model.Behavior
import com.fentevia.client.model.Result

/**
 * Updates fragment with current [Behavior].
 */
internal class BehaviorUpdater(private val fragment: ProgramDetailsFragment) :
    (Result<List<Behavior>>) -> Unit {
    override fun invoke(result: Result<List<Behavior>>) {
        fragment.updateProgramBehavior(result)
    }
}
