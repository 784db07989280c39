/*
 * Reports one fetch failure to up to three emitters, for recommendations, routines and contextual
 * identifiers, as a failure Result on each one that is present and not disposed. A null emitter is
 * skipped.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result

import io.reactivex.ObservableEmitter

import kotlin.Unit

/***
 * Handles the error while fetching habit recommendations
 */
internal class HabitRecommendationsErrorHandler(
    private val habitRecommendationsEmitter:
    ObservableEmitter<Result<List<HabitRecommendation>>>?,
    private val routinesEmitter:
    ObservableEmitter<Result<List<ServerRoutine>>>?,
    private val contextualIdentifiersEmitter:
    ObservableEmitter<Result<List<ServerContextualIdentifier>>>?
) : (Throwable) -> Unit {
  
  override fun invoke(it: Throwable) {
    // For a null emitter the safe call yields null, and null == true is false, so only a non-null,
    // undisposed emitter passes; the private val then smart-casts to non-null.
    if (habitRecommendationsEmitter?.isDisposed?.not() == true) {
      // The message is LOG_TAG, a space, then localizedMessage; a null message shows up as the
      // text null.
      habitRecommendationsEmitter.onNext(Result.failure("""${ProductionHabitManager.LOG_TAG} ${it.localizedMessage}"""))
    }
    if (routinesEmitter?.isDisposed?.not() == true) {
      routinesEmitter.onNext(Result.failure("""${ProductionHabitManager.LOG_TAG} ${it.localizedMessage}"""))
    }
    if (contextualIdentifiersEmitter?.isDisposed?.not() == true) {
      contextualIdentifiersEmitter.onNext(Result.failure("""${ProductionHabitManager.LOG_TAG} ${it.localizedMessage}"""))
    }
  }
}
