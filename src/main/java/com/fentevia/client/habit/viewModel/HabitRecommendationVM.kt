/*
 * Contract for a view model that streams recommended habits and the outcome of adding one, each
 * wrapped in Result so failures arrive as values.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.model.HabitRecommendation
import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result

import io.reactivex.Observable

interface HabitRecommendationVM : BaseViewModel {

  val recommendedHabits: Observable<Result<List<HabitRecommendation>>>
  val addHabitResult: Observable<Result<HabitSummaryImp>>
}
