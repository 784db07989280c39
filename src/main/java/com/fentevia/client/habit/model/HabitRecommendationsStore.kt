/*
 * Publishes a list of HabitRecommendationImp items by pushing it onto the manager's
 * habitRecommendationsSubject.
 */
package com.fentevia.client.habit.model

/***
 * Stores response to habit recommendations
 */
internal class HabitRecommendationsStore(
    private val manager: ProductionHabitManager
) :
    (List<HabitRecommendationImp>) -> Unit {
  override fun invoke(it: List<HabitRecommendationImp>) =
      manager.habitRecommendationsSubject.onNext(it)
}
