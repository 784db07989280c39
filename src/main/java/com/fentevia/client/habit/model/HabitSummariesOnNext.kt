package com.fentevia.client.habit.model

import com.fentevia.client.model.Result

import io.reactivex.ObservableEmitter

import kotlin.Unit

/**
 * onNext function when observable is created on habit summaries

 * @param emitter
 */
internal class HabitSummariesOnNext(
    private val emitter: ObservableEmitter<Result<List<HabitSummaryImp>>>) :
    (Result<List<HabitSummaryImp>>) -> Unit {
  
  /**
   * The Result is forwarded as is, failures included, unless the emitter is already disposed.
   */
  override fun invoke(it: Result<List<HabitSummaryImp>>) {
    if (emitter.isDisposed.not()) {
      emitter.onNext(it)
    }
  }
}
