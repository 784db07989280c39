/*
 * Turns a result holding raw recommendation query items into a result of HabitRecommendationImp
 * items by handing Result.flatMap a HabitRecommendationItemsToResult.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitRecommendationsQuery

public class HabitRecommendationItemsFlatMapper : (Result<out List<GetHabitRecommendationsQuery.Item>>) -> Result<out List<HabitRecommendationImp>> {
  override fun invoke(it: Result<out List<GetHabitRecommendationsQuery.Item>>):
      Result<out List<HabitRecommendationImp>> = it.flatMap(
      HabitRecommendationItemsToResult())
}
