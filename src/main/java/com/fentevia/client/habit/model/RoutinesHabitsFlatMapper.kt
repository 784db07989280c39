/*
 * Turns a result holding the habits section into a result of routine and identifier lists by
 * handing Result.flatMap a RoutinesHabitsToResult.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.habits.GetRoutinesAndContextualIdentifiersQuery

public class RoutinesHabitsFlatMapper : (Result<out GetRoutinesAndContextualIdentifiersQuery.Habits>) -> Result<Pair<List<ServerRoutine>, List<ServerContextualIdentifier>>>
{
  override fun invoke(it: Result<out GetRoutinesAndContextualIdentifiersQuery.Habits>) = it.flatMap(RoutinesHabitsToResult())
}
