/*
 * Lets the user confirm an OCR-read vital reading, with an editable date and time, before it moves
 * on. The latest picked date and time are merged into a copy of the initial OCR result, and each
 * next or change-value click is paired with that copy. Next clicks on blood pressure readings save
 * metric points against a care team and report progress and network failures through the exposed
 * streams; every other paired result is passed to the given observers. Clicks are handled only
 * after subscribe runs, and dispose drops every subscription, including save requests still in
 * flight.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import androidx.compose.runtime.internal.StabilityInferred

import com.fentevia.client.global.VLog
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.teams.Team
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.belnovel.BelnovelScreenRouterVM

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.TimeZone

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

@StabilityInferred(parameters = 0)
class VitalSnapConfirmationViewModel(private val changeValueClicksObserver: Observer<VitalSnapOcrResult>,
                                     private val nextClicksObserver: Observer<VitalSnapOcrResult>,
                                     private val onBpResultSavedObserver: Observer<Unit>,
                                     private val dates: Observable<LocalDate>,
                                     private val times: Observable<LocalTime>,
                                     private val changeValueClicks: Observable<Unit>,
                                     private val nextClicks: Observable<Unit>,
                                     private val initialOcrResult: VitalSnapOcrResult,
                                     private val metricManager: MetricManager,
                                     private val historicalDataRxManager: HistoricalDataRxManager,
                                     private val teamsManager: TeamsManager): BaseViewModel {
    companion object {
        @JvmStatic
        private val LOG_TAG= BelnovelScreenRouterVM::class.java.name
        /**
         * Both formatters take the device's default zone once, when the class loads; a later zone
         * change on the device is not picked up.
         */
        private val dateFormatter = DateTimeFormat.forPattern("EEE, MMM d").withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()))
        /**
         * For example, a time of 14:05 prints as "2:05 PM".
         */
        private val timeFormatter = DateTimeFormat.forPattern("h:mm a").withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()))
    }
    /**
     * Holds the click subscriptions and every save request, so dispose cancels all of them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Publish subjects do not replay, so a view that subscribes late misses earlier saving or
     * error events.
     */
    private val showSavingSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    private val showNetworkErrorSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()

    val showSaving: Observable<Boolean> = showSavingSubject.hide()
    val showNetworkError: Observable<Unit> = showNetworkErrorSubject.hide()
    val dateStrings: Observable<String> = dates.map(::getDateString)
    val timeStrings: Observable<String> = times.map(::getTimeString)

    // Blood pressure readings are saved here; any other value is passed on to the next screen.
    private fun handleNextClick(vitalSnapOcrResult: VitalSnapOcrResult) {
        // Only blood pressure readings are saved here; other values skip saving entirely.
        if (vitalSnapOcrResult.value is VitalSnapOcrResult.Values.BloodPressure) {
            // The saving flag goes true before the request, and every outcome branch below sets it
            // back to false.
            showSavingSubject.onNext(true)

            val value = vitalSnapOcrResult.value
            val metricPoints = MetricPoint.createBloodPressureMetricPoints(vitalSnapOcrResult.dateCreated, value, metricManager)

            // Prefers the last active care team and falls back to the primary team only when that
            // is null.
            val teamUrn = teamsManager.getLastActiveTeamUrn(TeamType.CARE_TEAM)
            if (teamUrn != null) {
                compositeDisposable.add(
                        historicalDataRxManager.createMetricPoints(metricPoints, teamUrn).subscribeBy(
                                onError = {
                                    showSavingSubject.onNext(false)
                                    showNetworkErrorSubject.onNext(Unit)
                                },

                                onSuccess = {
                                    showSavingSubject.onNext(false)
                                    onBpResultSavedObserver.onNext(Unit)
                                }
                        )
                )
            } else {
                // Waits for the first non-empty primary team emission, then completes; the nested
                // save is added to the same disposable so dispose can still cancel it, and a
                // failure result is reported as a network error.
                compositeDisposable.add(teamsManager.getPrimaryTeam().distinctUntilChanged().filter { !it.isEmpty() }.take(1).subscribeBy(
                        onNext = { result -> result.bind({ team: Team ->
                            historicalDataRxManager.createMetricPoints(metricPoints, team.urn).subscribeBy(
                                    onError = {
                                        showSavingSubject.onNext(false)
                                        showNetworkErrorSubject.onNext(Unit)
                                    },

                                    onSuccess = {
                                        showSavingSubject.onNext(false)
                                        onBpResultSavedObserver.onNext(Unit)
                                    }
                            ).also { compositeDisposable.add(it) }
                        }, failure = {
                            showSavingSubject.onNext(false)
                            showNetworkErrorSubject.onNext(Unit)
                        })}
                )
                )
            }
        } else {
            // The result goes on unchanged, with the user's date and time already applied.
            nextClicksObserver.onNext(vitalSnapOcrResult)
        }
    }

    override fun subscribe() {
        // Drops the click's Unit and keeps only the paired result.
        val ocrResultOnly: BiFunction<Unit, VitalSnapOcrResult, VitalSnapOcrResult> = BiFunction { _, ocrResult -> ocrResult}

        // Emits only after both dates and times have emitted at least once; each emission replaces
        // the date and time fields of the initial dateCreated, so an initial reading at 09:00 with
        // a picked time of 14:30 becomes 14:30 on the picked date.
        val newOcrResult = Observable.combineLatest(dates, times, BiFunction<LocalDate, LocalTime, VitalSnapOcrResult> { date, time ->
            val newDateCreated = initialOcrResult.dateCreated
                .withDate(date.year, date.monthOfYear, date.dayOfMonth)
                .withTime(time.hourOfDay, time.minuteOfHour, time.secondOfMinute, time.millisOfSecond)
            initialOcrResult.copy(dateCreated = newDateCreated)
        })

        // withLatestFrom ignores clicks that arrive before newOcrResult has emitted anything.
        val nextClicksWithResult = nextClicks.withLatestFrom(newOcrResult, ocrResultOnly)
        val changeValueClicksWithResult = changeValueClicks.withLatestFrom(newOcrResult, ocrResultOnly)

        // Errors are only logged, and the stream then ends, so later clicks are ignored until
        // subscribe runs again.
        compositeDisposable.add(nextClicksWithResult.subscribeBy(onError = ::logError, onNext = ::handleNextClick))
        compositeDisposable.add(changeValueClicksWithResult.subscribeBy(onError = ::logError, onNext = changeValueClicksObserver::onNext))
    }

    private fun getDateString(localDate: LocalDate): String = dateFormatter.print(localDate)

    internal fun getTimeString(localTime: LocalTime): String = timeFormatter.print(localTime)

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :${error}", error)
    }

    override fun dispose() {
        // clear, unlike dispose, leaves the container usable, so subscribe can be called again
        // afterwards.
        compositeDisposable.clear()
    }
}
