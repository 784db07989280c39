/*
 * Converts a habits section, typed as Any, into a Result of routine and identifier lists through a
 * RoutinesAndIdentifiersSupplier.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.habits.GetRoutinesAndContextualIdentifiersQuery

/***
 * Returns pairs of routines and IDs in result
 */
public class RoutinesHabitsToResult: (Any) -> Result<Pair<List<ServerRoutine>, List<ServerContextualIdentifier>>> {
  /**
   * The cast throws ClassCastException for any argument that is not a Habits.
   */
  override fun invoke(it: Any) = (it as GetRoutinesAndContextualIdentifiersQuery.Habits).let {
    Result.from(RoutinesAndIdentifiersSupplier(it))
  }
}
