/*
 * Fetches one day's food log entries and nutrition goals, plus the user's nutrition pathways, from
 * NutritionManager and republishes them as Rx observables. subscribe() starts all three fetches.
 * Changing date refetches only the logs and goals. softReload() invalidates the goal cache and
 * refetches all three before signalling reloadRequested. The data streams are BehaviorSubjects, so
 * late observers get the last value, while the click and reload signals are PublishSubjects that
 * reach only current observers.
 */
package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.LocalFoodLogEntry
import com.fentevia.client.model.NutritionPathway
import com.fentevia.client.model.Result
import com.fentevia.client.nutrition.NutritionContainerViewModel
import com.fentevia.client.nutrition.NutritionManager
import com.fentevia.client.nutrition.model.SingleDayMetricGoal
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalDate

class NutritionSummaryViewModel(
    private val nutritionManager: NutritionManager,
    private val containerViewModel: NutritionContainerViewModel
) : BaseViewModel {
    /**
     * Food log subscription, replaced on each getFoodLogEntries call.
     */
    private var disposable: Disposable? = null
    private var nutritionGoalsDisposable: Disposable? = null
    private var mealSkippingDisposable: Disposable? = null
    private var nutritionPathwayDisposable: Disposable? = null
    private val disposables = CompositeDisposable()

    /**
     * Starts from the container's date and writes each new value back to it, then refetches logs
     * and goals for that day, but not the pathway.
     */
    var date: LocalDate = containerViewModel.date
        set(value) {
            field = value
            containerViewModel.date = value
            getFoodLogEntries(value)
            getNutritionGoals(value)
        }
    var foodSummaryCachedScrollValue: Int = 0

    private val skippedFoodSubject: PublishSubject<Result<List<LocalFoodLogEntry>>> =
        PublishSubject.create()
    val skippedFood: Observable<Result<List<LocalFoodLogEntry>>> = skippedFoodSubject.hide()

    internal val foodLogEntrySubject = BehaviorSubject.create<Result<List<LocalFoodLogEntry>>>()
    val foodLogEntries: Observable<Result<List<LocalFoodLogEntry>>> = foodLogEntrySubject.hide()

    internal val nutritionGoalsSubject = BehaviorSubject.create<Result<List<SingleDayMetricGoal>>>()
    val nutritionGoals: Observable<Result<List<SingleDayMetricGoal>>> = nutritionGoalsSubject.hide()

    private val setupPathwaySubject = PublishSubject.create<Unit>()
    val setupPathway: Observable<Unit> = setupPathwaySubject.hide()

    internal val nutritionPathwayForUserSubject: BehaviorSubject<Result<List<NutritionPathway>>> =
        BehaviorSubject.create()
    val nutritionPathwayForUser: Observable<Result<List<NutritionPathway>>> =
        nutritionPathwayForUserSubject.hide()

    private val reloadRequestedSubject = PublishSubject.create<Unit>()
    val reloadRequested: Observable<Unit> = reloadRequestedSubject.hide()

    /**
     * With withoutLoadingState true, a result whose isEmpty() is true is dropped, so observers
     * keep the previous value. Otherwise every result is forwarded.
     */
    private fun getNutritionPathway(withoutLoadingState: Boolean = false) {
        nutritionPathwayDisposable?.dispose()
        nutritionPathwayDisposable =
            nutritionManager.getNutritionPathwayForUser().subscribeBy(::logError) { nutritionPathwayResult ->
                if (!(withoutLoadingState && nutritionPathwayResult.isEmpty())) {
                    nutritionPathwayForUserSubject.onNext(nutritionPathwayResult)
                }
            }
    }

    /**
     * Also disposes nutritionManager, which is passed in from outside.
     */
    override fun dispose() {
        disposables.clear()
        disposable?.dispose()
        mealSkippingDisposable?.dispose()
        nutritionGoalsDisposable?.dispose()
        nutritionPathwayDisposable?.dispose()
        nutritionManager.dispose()
    }

    fun setupPathwayClicked() {
        setupPathwaySubject.onNext(Unit)
    }

    /**
     * The cache is cleared before the forced fetch so that goals are not served from the cache.
     * reloadRequested fires as soon as the fetches have been started.
     */
    fun softReload() {
        nutritionManager.invalidateNutritionGoalsCacheForDate(date)
        getNutritionPathway(withoutLoadingState = true)
        getNutritionGoals(
            date,
            force = true,
            withoutLoadingState = true
        )
        getFoodLogEntries(withoutLoadingState = true)
        reloadRequestedSubject.onNext(Unit)
    }

    /**
     * All three fetches use withoutLoadingState false, so every result is forwarded.
     */
    override fun subscribe() {
        getFoodLogEntries()
        getNutritionGoals(date)
        getNutritionPathway()
    }

    /**
     * Disposing the old subscription first stops a late response for a previous date from
     * overwriting the current day's entries.
     */
    private fun getFoodLogEntries(
        date: LocalDate = this.date,
        withoutLoadingState: Boolean = false
    ) {
        disposable?.dispose()
        disposable = nutritionManager.getDetailedFoodLogs(date)
            .subscribeBy(
                ::logError
            ) { foodLogEntryResult ->
                if (!(withoutLoadingState && foodLogEntryResult.isEmpty())) {
                    foodLogEntrySubject.onNext(foodLogEntryResult)
                }
            }
    }

    /**
     * Any date may be passed, but results still go to nutritionGoalsSubject. force and 3 are
     * handed unchanged to NutritionManager.getNutritionGoals.
     */
    fun getNutritionGoals(
        date: LocalDate,
        force: Boolean = false,
        withoutLoadingState: Boolean = false
    ) {
        nutritionGoalsDisposable?.dispose()
        nutritionGoalsDisposable =
            nutritionManager.getNutritionGoals(date, 3, force)
                .subscribeBy(
                    ::logError
                ) { goalsResult ->
                    if (!(withoutLoadingState && goalsResult.isEmpty())) {
                        nutritionGoalsSubject.onNext(goalsResult)
                    }
                }
    }

    /**
     * Error handler for all three fetches. An error ends that subscription without notifying the
     * subject, which keeps its last value.
     */
    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    /**
     * Only drops cached goals for the current date. Nothing is refetched here.
     */
    fun invalidateCache() {
        nutritionManager.invalidateNutritionGoalsCacheForDate(date)
    }

    companion object {
        private val LOG_TAG = NutritionSummaryViewModel::class.java.canonicalName
    }

}
