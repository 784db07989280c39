/*
 * Builds a pair of server routines and server contextual identifiers from the habits section,
 * wrapping each query item in its model type.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.habits.GetRoutinesAndContextualIdentifiersQuery

/***
 * Supplies the pairs of routines and Ids
 */
internal class RoutinesAndIdentifiersSupplier(
    private val data: GetRoutinesAndContextualIdentifiersQuery.Habits)
  : () -> Pair<List<ServerRoutine>, List<ServerContextualIdentifier>> {
  
  /**
   * Routines come first and identifiers second, and each list keeps its item order.
   */
  override fun invoke(): Pair<List<ServerRoutine>, List<ServerContextualIdentifier>> =
      Pair(data.routines().items().map { ServerRoutine(it) },
           data.contextualIdentifiers().items().map { ServerContextualIdentifier(it) })
}
