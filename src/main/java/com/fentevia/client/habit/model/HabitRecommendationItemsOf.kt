/*
 * Reads the recommendation items from query data by walking habits, then habitRecommendations,
 * then items.
 */
package com.fentevia.client.habit.model

import com.fentevia.midtier_android.midTierOperations.habits.GetHabitRecommendationsQuery

/***
 * returns list of habit recommendation items
 */
public class HabitRecommendationItemsOf : (GetHabitRecommendationsQuery.Data) -> List<GetHabitRecommendationsQuery.Item> {
  override fun invoke(it: GetHabitRecommendationsQuery.Data): List<GetHabitRecommendationsQuery
      .Item> = it.habits().habitRecommendations().items()
}
