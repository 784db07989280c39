package com.fentevia.client.habit.model

import com.fentevia.client.model.Result

import io.reactivex.ObservableEmitter

import kotlin.Unit

/**
 * onNext function for the observable created on getting habit recommendations

 * @param emitter
 */
internal class HabitRecommendationsOnNext(
        private val emitter: ObservableEmitter<Result<List<HabitRecommendation>>>) :
        (List<HabitRecommendation>) -> Unit {
  
  /**
   * Wraps each list in a success Result before it reaches the emitter.
   */
  override fun invoke(it: List<HabitRecommendation>) {
    // Skips emitting once the downstream has disposed the emitter.
    if (emitter.isDisposed.not()) {
      emitter.onNext(Result.success(it))
    }
  }
}
