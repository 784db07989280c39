/*
 * Pushes the pair's first list to the manager's routines subject and its second list to the
 * identifiers subject, in that order.
 */
package com.fentevia.client.habit.model

internal class ContextualDataSubjectsHandler(
        private val manager: ProductionHabitManager
): (Pair<List<ServerRoutine>, List<ServerContextualIdentifier>>) -> Unit {
    override fun invoke(it: Pair<List<ServerRoutine>, List<ServerContextualIdentifier>>) {
        // Routines are published before identifiers.
        manager.allRoutinesSubject.onNext(it.first)
        manager.allContextualIdentifiersSubject.onNext(it.second)
    }
}
