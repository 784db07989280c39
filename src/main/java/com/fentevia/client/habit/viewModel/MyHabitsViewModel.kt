/*
 * Publishes the user's habits for the current local date as a stream. subscribe() asks
 * HabitManager for habit summaries, reduces each summary to its habit, and pushes the results into
 * a BehaviorSubject that outside code reads through displayHabits. dispose() shuts down the
 * manager and drops the active subscription.
 */
package com.fentevia.client.habit.viewModel

import android.annotation.SuppressLint
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.util.TimeZone

class MyHabitsViewModel(private val habitManager: HabitManager) : BaseViewModel {

  @SuppressLint("CheckResult")
  override fun dispose() {
    habitManager.dispose()
    // clear() disposes the held subscriptions but leaves the composite usable, so a later
    // subscribe() can still add to it.
    compositeDisposable.clear()
  }

  /**
   * A BehaviorSubject replays the latest Result to each new observer of displayHabits.
   */
  private val displayHabitsSubject = BehaviorSubject.create<Result<List<DisplayHabitImp>>>()

  /////////////////////////
  // Subject Getters
  /////////////////////////

  val displayHabits : Observable<Result<List<DisplayHabitImp>>> = displayHabitsSubject.hide()

  /////////////////////////
  // Subscriptions
  /////////////////////////

  @SuppressLint("CheckResult")
  override fun subscribe() {
    compositeDisposable.addAll(

      habitManager
        .getHabitSummaries(LocalDate(DateTimeZone.forTimeZone(TimeZone.getDefault())))
        .map { result ->
          val habits = result.map {
            it.map {
              it.habit
            }
          }
          habits
        }.subscribeBy(
          onError = this::logError,
          onNext = displayHabitsSubject::onNext
        )
    )
  }

  ////////////////////////
  // Error Handling
  ////////////////////////

  internal fun logError(error : Throwable) {
    // An upstream error ends the subscription and is only logged here, so displayHabitsSubject
    // never receives it.
    VLog.e(LOG_TAG, "Stream Error :" + error, error)
  }

  companion object {
    private val LOG_TAG = MyHabitsViewModel::class.java.name!!
  }

  /**
   * Declared after the methods but set up during construction, so it exists before subscribe() or
   * dispose() can run.
   */
  private val compositeDisposable = CompositeDisposable()

}
