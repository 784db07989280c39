/*
 * Extracts the habits section from routines-and-contextual-identifiers query data, the step
 * RoutinesHabitsMapper applies to a Data result.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.habits.GetRoutinesAndContextualIdentifiersQuery

/**
 * returns habits from query data response
 */
public class HabitsOfData : (GetRoutinesAndContextualIdentifiersQuery.Data) -> GetRoutinesAndContextualIdentifiersQuery.Habits {
  override fun invoke(it: GetRoutinesAndContextualIdentifiersQuery.Data)
      : GetRoutinesAndContextualIdentifiersQuery.Habits = it.habits()
}
