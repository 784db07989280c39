package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.habits.GetHabitRecommendationsQuery

/**
 * Supplies the list of HabitRecommendationImp items from the response
 */
internal class HabitRecommendationImpsSupplier(private val itemListData: List<GetHabitRecommendationsQuery.Item>)
  : () -> List<HabitRecommendationImp> {
  
  /**
   * Builds one HabitRecommendationImp per item, in response order; an empty list gives an empty
   * list.
   */
  override fun invoke() = itemListData.map { HabitRecommendationImp(it) }
}
