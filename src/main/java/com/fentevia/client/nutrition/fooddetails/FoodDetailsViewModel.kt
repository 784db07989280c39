/*
 * Holds the state of one logged food's detail screen. subscribe seeds the urn and food, then sends
 * each later serving change to updateLoggedFood and publishes the result on loggedFood. Confirmed
 * delete clicks take the latest loggedFood value and run deleteLoggedFood, emitting an empty
 * result first and then the outcome on deleteFoodResult. Everything is wired in subscribe, so it
 * must run first.
 */
package com.fentevia.client.nutrition.fooddetails

import com.fentevia.client.extensions.switchMapObservableResult
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.LoggedFood
import com.fentevia.client.model.Result
import com.fentevia.client.nutrition.NutritionManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class FoodDetailsViewModel(
  // initial loggedFood
  private val loggedFoodValue: LoggedFood,
  private val serving: Observable<Pair<Double, String>>,
  private val nutritionManager: NutritionManager,
) : BaseViewModel {
  /**
   * Holds both streams and every update request; clearing instead of disposing lets a later
   * subscribe add new ones.
   */
  private val disposables = CompositeDisposable()

  /**
   * Read synchronously for each serving change, so an update is skipped while it has no value.
   */
  private val loggedFoodUrn = BehaviorSubject.create<String>()

  private val loggedFoodSubject = BehaviorSubject.create<Result<LoggedFood>>()
  val loggedFood: Observable<Result<LoggedFood>> = loggedFoodSubject.hide()

  private val deleteFoodResultSubject = PublishSubject.create<Result<Unit>>()
  val deleteFoodResult: Observable<Result<Unit>> = deleteFoodResultSubject.hide()

  /**
   * It does not replay, so clicks sent before subscribe are lost.
   */
  private val confirmDeleteClicksSubject = PublishSubject.create<Unit>()

  override fun subscribe() {
    // Seeded before wiring so that withLatestFrom already holds a food when the first confirm
    // click arrives.
    loggedFoodUrn.onNext(loggedFoodValue.urn)
    loggedFoodSubject.onNext(Result.success(loggedFoodValue))

    disposables.addAll(
      serving.distinctUntilChanged()
        // ignore the initial serving value, only later changes update the logged food
        .skip(1)
        .subscribeBy(
          onError = {
            logError(it)
          },
          onNext = { (quantity, name) ->
            loggedFoodUrn.value?.let { urn ->
              disposables.add(
                nutritionManager.updateLoggedFood(urn, quantity, name)
                  .subscribe({ loggedFoodSubject.onNext(it) }, { logError(it) })
              )
            }
          }
        ),
      confirmDeleteClicksSubject
        .withLatestFrom(loggedFoodSubject) { _, loggedFood -> loggedFood }
        .switchMapObservableResult { loggedFood ->
          nutritionManager.deleteLoggedFood(loggedFood)
            .startWith(Result.empty())
        }
        .subscribeBy(
          onError = {
            logError(it)
          },
          onNext = {
            deleteFoodResultSubject.onNext(it)
          }
        )
    )
  }

  private fun logError(error: Throwable) {
    VLog.e(LOG_TAG, "Stream error $error", error)
  }

  fun confirmDeleteClicked() {
    confirmDeleteClicksSubject.onNext(Unit)
  }

  override fun dispose() {
    disposables.clear()
  }

  companion object {
    private val LOG_TAG = FoodDetailsViewModel.Companion::class.java.canonicalName
  }
}
