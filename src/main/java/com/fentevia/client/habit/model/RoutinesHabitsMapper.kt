/*
 * Maps a result of routines-and-identifiers query data to a result of its habits section using
 * HabitsOfData.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.habits.GetRoutinesAndContextualIdentifiersQuery

/***
 * maps result to habits from query data response
 */
public class RoutinesHabitsMapper : (Result<out GetRoutinesAndContextualIdentifiersQuery.Data>) -> Result<GetRoutinesAndContextualIdentifiersQuery.Habits> {
  /**
   * This uses map because HabitsOfData returns a plain value, and the output type matches
   * RoutinesHabitsFlatMapper's input.
   */
  override fun invoke(it: Result<out GetRoutinesAndContextualIdentifiersQuery.Data>):
      Result<GetRoutinesAndContextualIdentifiersQuery.Habits> = it.map(HabitsOfData())
}
