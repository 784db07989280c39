/*
 * Turns a blood sugar reading taken from a VitalSnap OCR result into saved metric points once the
 * user has picked a time-of-day choice and tapped the log menu item. Menu clicks pass through the
 * log-button filter and pick up the latest choice; subscribe() sends each one to saveResult.
 * saveResult builds the glucose value and glucose-time points and uploads them to the last active
 * care team, or to the first non-empty primary team if there is no care team. The outcome is
 * reported through showSavingDialogStream, networkErrorStream and logClickedScreenStreamConsumer.
 * subscribe() must run before clicks can save anything, and dispose() clears what it started.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import android.view.MenuItem
import com.fentevia.client.global.VLog
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.metrics.model.MetricPointSubSource
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.teams.Team
import com.fentevia.client.teams.TeamsManager
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime

internal class VitalSnapSelectTimeViewModel(
    private val metricManager: MetricManager,
    metricChoiceObservable: Observable<Metric.Choice>,
    menuItemClickedObservable: Observable<MenuItem>,
    private val logClickedScreenStreamConsumer: Observer<Unit>,
    private val ocrResult: VitalSnapOcrResult,
    private val historicalDataRxManager: HistoricalDataRxManager,
    private val teamsManager: TeamsManager
): BaseViewModel
{

    private val compositeDisposable = CompositeDisposable()

    // Emits once per save attempt, before the team lookup and the upload begin.
    private val showSavingDialogSubject = PublishSubject.create<Unit>()

    // Collects upload failures and primary-team lookup failures; stream errors from the click
    // pipeline are only logged by onError.
    private val networkErrorSubject = PublishSubject.create<Throwable>()

    // Emits the latest selected time choice whenever the log menu item is clicked
    private val logClickedStream: Observable<Metric.Choice> = menuItemClickedObservable
        .filter { isLogButton(it) }
        .withLatestFrom(metricChoiceObservable, BiFunction<MenuItem, Metric.Choice, Metric.Choice> { _, metricChoice ->
            metricChoice
        })

    // Starts as false and turns true on the first choice, then stays true; this matches
    // logClickedStream, which drops log clicks made before any choice has been emitted.
    val isLogButtonEnabledObservable = metricChoiceObservable.map { true }.startWith(false)

    val networkErrorStream = networkErrorSubject as Observable<Throwable>

    val showSavingDialogStream = showSavingDialogSubject as Observable<Unit>

    // Both points use the OCR result's dateCreated, so the glucose value and its time choice are
    // recorded at the same moment.
    private fun createBloodSugarMetricPoints(
        dateCreated: DateTime,
        bloodGlucose: VitalSnapOcrResult.Values.BloodGlucose,
        metricChoice: Metric.Choice
    ): List<MetricPoint>
    {
        val glucoseMetric = metricManager.getMetricByKey("glucose")
        // The level is converted with toBigDecimal, so the decimal point keeps the value exactly
        // as it was read.
        val glucoseMetricPoint = MetricPoint
            .fromDecimal(glucoseMetric, dateCreated, bloodGlucose.bloodSugarLevel.toBigDecimal())
            .apply {
                setSubsource(MetricPointSubSource.VITAL_SNAP)
            }

        val glucoseTimeMetricPoint = MetricPoint
            .fromChoice(metricManager.getMetricByKey("glucose-time"), dateCreated, metricChoice)
            .apply {
                setSubsource(MetricPointSubSource.VITAL_SNAP)
            }

        return listOf(glucoseMetricPoint, glucoseTimeMetricPoint)
    }

    private fun saveResult(metricChoice: Metric.Choice) {
        when (val value = ocrResult.value) {
            is VitalSnapOcrResult.Values.BloodGlucose -> {
                val metricPoints = createBloodSugarMetricPoints(
                    dateCreated = ocrResult.dateCreated,
                    bloodGlucose = value,
                    metricChoice = metricChoice
                )

                // The dialog is signalled before the upload starts; success goes to
                // logClickedScreenStreamConsumer and failure to networkErrorSubject.
                showSavingDialogSubject.onNext(Unit)

                val careTeamTeamUrn = teamsManager.getLastActiveTeamUrn(teamType = TeamType.CARE_TEAM)
                // On the primary-team path, distinctUntilChanged, the empty filter and take(1)
                // mean the upload runs for only the first non-empty team emitted; bind runs the
                // upload for a team value and sends its failure case to networkErrorSubject.
                if (careTeamTeamUrn == null) {
                    // No care team, use the primary team instead
                    compositeDisposable.add (
                        teamsManager
                            .getPrimaryTeam()
                            .distinctUntilChanged()
                            .filter { !it.isEmpty() }
                            .take(1)
                            .subscribeBy (
                                onNext = { it.bind({ team: Team ->
                                    historicalDataRxManager.createMetricPoints(metricPoints, team.urn)
                                        .subscribeBy(
                                            onError = { networkErrorSubject.onNext(it) },
                                            onSuccess = { logClickedScreenStreamConsumer.onNext(Unit) }
                                        )
                                }, failure = { networkErrorSubject.onNext(it) }) }
                            )
                    )
                } else {
                    // Has Care Team
                    compositeDisposable.add (
                        historicalDataRxManager.createMetricPoints(metricPoints, careTeamTeamUrn)
                            .subscribeBy(
                                onError = { networkErrorSubject.onNext(it) },
                                onSuccess = { logClickedScreenStreamConsumer.onNext(Unit) }
                            )
                    )
                }
            }

            is VitalSnapOcrResult.Values.BloodPressure -> {
            }

        }
    }

    // Yields the choices of the tracked "glucose-time" metric in the "Blood sugar" group, or an
    // empty list if that group does not track it.
    val metricChoices: List<Metric.Choice>
        get() = metricManager
            .getTrackedMetricsFromGroupName("Blood sugar")
            .find { it.key == "glucose-time" }
            ?.choices
            ?: emptyList()

    // Until this runs, log clicks do nothing; an error in the click stream is logged and ends that
    // subscription, so later clicks are ignored until subscribe is called again.
    override fun subscribe() {
        compositeDisposable.addAll (
            logClickedStream.subscribeBy (
                onError = { onError(it) },
                onNext = { saveResult(it) }
            )
        )
    }

    companion object {
        private val LOG_TAG: String? = VitalSnapSelectTimeViewModel::class.java.name
    }

    private fun isLogButton(menuItem: MenuItem) = menuItem.itemId == R.id.belnovel_time_log

    private fun onError(e: Throwable) { VLog.error(LOG_TAG, "Stream error $e", e) }

    // clear disposes every subscription added so far but leaves the composite usable, so subscribe
    // can be called again afterwards.
    override fun dispose() { compositeDisposable.clear() }

}
