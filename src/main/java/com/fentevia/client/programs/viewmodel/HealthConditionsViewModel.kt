/*
 * Builds a selectable list of health conditions by pairing the full catalogue with the user's
 * saved conditions, and holds that list in a behavior subject. Click events rewrite single entries
 * of that list. A throttled next-button press sends the names of the selected entries back through
 * the manager. subscribe wires all three pipelines into one CompositeDisposable, and dispose
 * clears them. Next presses made before subscribe runs are dropped, because the subject that
 * carries them keeps no history.
 */
package com.fentevia.client.programs.viewmodel

import com.fentevia.client.extensions.replace
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.programs.manager.ProgramsRxManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class HealthConditionsViewModel constructor(
  private val programsRxManager: ProgramsRxManager,
  private val healthConditionsClickEvent: Observable<Pair<String, Boolean>>
) : BaseViewModel {

  private val disposable = CompositeDisposable()

  /**
   * Starts with an empty result so that the withLatestFrom steps below always have a value to
   * read, even before loading finishes.
   */
  private val healthConditionsSubject = BehaviorSubject.createDefault(Result.empty<List<SelectableCondition>>())
  private val nextButtonClickEventSubject = PublishSubject.create<Unit>()
  private val healthConditionsBeforeProgramSelectionResultSubject =
    PublishSubject.create<Result<List<SelectableCondition>>>()
  /**
   * A key that is present means the condition has one click with no second click to cancel it.
   */
  private val changedHealthConditions = mutableMapOf<String, Boolean>()
  private val preselectedHealthConditionsSubject = BehaviorSubject.create<Boolean>()

  val healthConditions = healthConditionsSubject.hide()
  val healthConditionsBeforeProgramSelectionResult = healthConditionsBeforeProgramSelectionResultSubject.hide()
  val preselectedHealthConditions = preselectedHealthConditionsSubject.hide()

  companion object {
    private val LOG_TAG = HealthConditionsViewModel::class.java.name
  }

  override fun subscribe() {
    val observable = Observable.combineLatest(
        programsRxManager.getUserHealthConditions(),
        programsRxManager.getHealthConditions(),
        BiFunction<Result<List<String>>, Result<List<String>>, Result<List<SelectableCondition>>> { t1, t2 ->
          val userConditions = t1.getOrElse(emptyList())
          // This runs on every combined emission and signals true whenever the saved list has at
          // least one entry.
          preselectedHealthConditionsSubject.onNext(userConditions.isNotEmpty())
          // For example, saved ["Asthma"] and catalogue ["Asthma","Diabetes"] give Asthma selected
          // and Diabetes unselected.
          t2.map { heathConditions ->
            heathConditions.map { SelectableCondition(it, userConditions.contains(it)) }
          }
        }
    )
    val healthConditionDisposable = observable.subscribeBy(
        onError = {
          healthConditionsSubject.onNext(Result.failure(it))
          logError(it)
        },
        onNext = { healthConditionsSubject.onNext(it) }
    )

    val clickDisposable = healthConditionsClickEvent
        .withLatestFrom(healthConditionsSubject,
            BiFunction<Pair<String, Boolean>, Result<List<SelectableCondition>>, Result<List<SelectableCondition>>> { t1, t2 ->
              // A second click on the same condition cancels the pending change
              when {
                // Clicking X once stores X with its new state, and clicking X again removes it.
                changedHealthConditions.containsKey(t1.first) -> changedHealthConditions.remove(t1.first)
                else -> changedHealthConditions[t1.first] = t1.second
              }
              t2.map { conditions ->
                val index = conditions.indexOfFirst { it.condition == t1.first }
                // A click on a name that is not in the list still re-emits the list unchanged.
                if (index != -1) {
                  conditions.replace(
                      SelectableCondition(t1.first, t1.second), index
                  )
                } else {
                  conditions
                }
              }
            })
        .subscribeBy(
            onError = ::logError,
            onNext = { healthConditionsSubject.onNext(it) }
        )

    // Presses within DEBOUNCE_X_LARGE milliseconds of an accepted press are dropped. switchMap
    // abandons an update that is still running once a newer press gets through.
    val nextDisposable = nextButtonClickEventSubject
        .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
        .withLatestFrom(healthConditionsSubject,
            BiFunction<Unit, Result<List<SelectableCondition>>, List<String>> { _, t2 ->
              t2.match({ it.filter { it.isSelected }.map { it.condition } },
                  { emptyList() },
                  { emptyList() })
            })
        .switchMap { healthConditions -> programsRxManager.updateUserHealthConditions(healthConditions) }
        .subscribeBy(
            onError = ::logError,
            onNext = { healthConditionsBeforeProgramSelectionResultSubject.onNext(it) }
        )
    disposable.addAll(healthConditionDisposable, clickDisposable, nextDisposable)
  }

  internal fun logError(error: Throwable) {
    VLog.e(LOG_TAG, error.message)
  }

  /**
   * clear, unlike dispose, leaves the container usable, so subscribe can be called again.
   */
  override fun dispose() = disposable.clear()

  fun handleNextButtonClick() = nextButtonClickEventSubject.onNext(Unit)
}
