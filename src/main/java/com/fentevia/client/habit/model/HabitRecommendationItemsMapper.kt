/*
 * Pulls the recommendation item list out of a result of query data by mapping it through
 * HabitRecommendationItemsOf.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitRecommendationsQuery

/***
 * maps habit recommendation item result
 */
public class HabitRecommendationItemsMapper : (Result<out GetHabitRecommendationsQuery.Data>) -> Result<List<GetHabitRecommendationsQuery.Item>> {
  /**
   * This uses map, not flatMap, because HabitRecommendationItemsOf returns a plain list rather
   * than a Result.
   */
  override fun invoke(it: Result<out GetHabitRecommendationsQuery.Data>) = it.map(
      HabitRecommendationItemsOf())
}
