/*
 * Stores a fetched behavior list in the manager's behaviorsSubject under the program's URN, so
 * subscribers see an updated program-to-behaviors map.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Behavior
import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceName

import java.util.LinkedHashMap

/**
 * Updates the behaviors subject
 */
internal class BehaviorsSubjectUpdater(
    private val manager: ProgramsRxManagerImp,
    private val programUrn: UniqueResourceName
) : (Result<List<Behavior>>) -> Unit {
    override fun invoke(behaviorsResult: Result<List<Behavior>>) {
        behaviorsResult.toOptional()?.let { behaviors ->
            val map = manager.behaviorsSubject.value?.toMutableMap() ?: LinkedHashMap()
            // Copying the current map and setting one key keeps other programs' entries and
            // overwrites any earlier list for this URN.
            map[programUrn.urn] = behaviors
            manager.behaviorsSubject.onNext(map)
        }
    }
}
