/*
 * Wraps a raw item list in a Result of HabitRecommendationImp items, leaving the per-item
 * conversion to the HabitRecommendationImpsSupplier passed to Result.from.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitRecommendationsQuery

/***
 * returns list of habit recommendations
 */
public class HabitRecommendationItemsToResult : (List<GetHabitRecommendationsQuery.Item>) -> Result<List<HabitRecommendationImp>> {
  override fun invoke(it: List<GetHabitRecommendationsQuery.Item>) =
      Result.from(HabitRecommendationImpsSupplier(it))
}
