/*
 * Stores a successful network fetch by pushing the routines list and the contextual identifiers
 * list into the manager's two subjects.
 */
package com.fentevia.client.habit.model

internal class RoutinesNetworkStoreHandler(private val manager: ProductionHabitManager) :
    Function1<Pair<List<ServerRoutine>, List<ServerContextualIdentifier>>, Unit> {
    override fun invoke(allData: Pair<List<ServerRoutine>, List<ServerContextualIdentifier>>) {
        val (allRoutines, allContextualIdentifiers) = allData
        // Routines are pushed before contextual identifiers, and both lists are pushed even when
        // empty.
        manager.allRoutinesSubject.onNext(allRoutines)
        manager.allContextualIdentifiersSubject.onNext(allContextualIdentifiers)
    }

}
