/*
 * Drives the VitalSnap confirmation flow's view models directly and wires them to the Belnovel
 * screen router from a fresh Belnovel DI component. The first test feeds an OCR result of 120/80
 * into the router and changes it to 132/85 on the change-value model. It then submits on the
 * confirmation model, waits for the success event and reads the saved points back from the
 * historical-data manager. The other two tests give the confirmation and select-time models a
 * TeamsManager whose primary team lookup fails, and check that saving stops and a network error is
 * emitted.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import android.view.MenuItem
import com.fentevia.client.belnovel.BelnovelScreens
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTracker
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult.Values.BloodGlucose
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult.Values.BloodPressure
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapChangeValueFragment
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapConfirmationFragment
import com.fentevia.client.global.Injector
import com.fentevia.client.metrics.SignedInSession
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.teams.Team
import com.fentevia.client.teams.TeamsManager
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class VitalSnapConfirmationViewModelTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aRecognisedBloodPressureReadingChangedThenConfirmedIsSavedAndComesBackInTheHistory() {
        SignedInSession.signInWithMetrics(stub.server)
        // the flow's DI graph, as VitalSnapOcrActivity's fragments get it
        val component = Injector.getNewBelnovelComponent(VitalSnapDeviceType.BLOOD_PRESSURE)
        // The fragments are never attached; they only hold the injected fields the view models
        // take.
        val confirmation = VitalSnapConfirmationFragment().also(component::inject)
        val changeValue = VitalSnapChangeValueFragment().also(component::inject)
        val router = confirmation.belnovelScreenRouterVM
        // The router subscribes before any input is fed in; screens keeps the latest screen, so
        // each step is checked through screens.value.
        router.subscribe()
        val screens = BehaviorSubject.create<BelnovelScreens>().also(router.screenStream::subscribe)

        // the camera/OCR step has recognised 120/80
        val takenAt = DateTime.now().minusMinutes(5).withMillisOfSecond(0)
        // After this, router.currentOcrResult holds the reading, and the !! below relies on that.
        router.onOcrInputCompletedObserver.onNext(VitalSnapOcrResult(
            BloodPressure(BloodPressure.Systolic(120), BloodPressure.Diastolic(80)), dateCreated = takenAt))

        // confirmation screen: "change value"
        val changeValueClicks = PublishSubject.create<Unit>()
        // Its next-clicks input is a subject nothing sends to, so only "change value" can fire
        // here.
        confirmationViewModel(confirmation, router.currentOcrResult!!, changeValueClicks, PublishSubject.create()).subscribe()
        changeValueClicks.onNext(Unit)
        assertEquals(BelnovelScreens.CHANGE_VALUE_SCREEN, screens.value)

        // change value screen: the member types 132/85 and confirms
        val confirmClicks = PublishSubject.create<Unit>()
        // Observable.just supplies the two typed fields, systolic first; the tracker, metric
        // manager and tracking context come from the change-value fragment's injections.
        VitalSnapChangeValueViewModel(router.onBackPressedObserver, router.ocrResultChangedObserver,
            listOf(Observable.just("132"), Observable.just("85")), PublishSubject.create(), confirmClicks,
            router.currentOcrResult!!, changeValue.vitalSnapTracker, "vida2_client_vital_snap_change_value",
            VitalSnapTracker.getMeterReaderContext(router.vitalSnapDeviceType.metricGroupName, null, null,
                VitalSnapTracker.Vendor.BELNOVEL), changeValue.metricManager).subscribe()
        confirmClicks.onNext(Unit)
        assertEquals(BelnovelScreens.CONFIRMATION_SCREEN, screens.value)

        // back on the confirmation screen: "submit"
        val nextClicks = PublishSubject.create<Unit>()
        // A new confirmation model is built for router.currentOcrResult, which by now carries the
        // confirmed 132/85.
        confirmationViewModel(confirmation, router.currentOcrResult!!, PublishSubject.create(), nextClicks).subscribe()
        nextClicks.onNext(Unit)
        // Saving goes over the network, so the test waits for the success event instead of
        // checking at once.
        SignedInSession.idleUntil { screens.value == BelnovelScreens.TERMINATION_EVENT_SUCCESS }
        assertEquals(BelnovelScreens.TERMINATION_EVENT_SUCCESS, screens.value)

        val history = Injector.getVidaComponent().provideHistoricalDataRxManager()
        // Takes the first emission with exactly two blood-pressure points; emissions with fewer
        // points are skipped.
        val saved = SignedInSession.first(history.getServerHistoricalDataPoints()
            .map { result -> result.toOptional()?.let(::bloodPressurePoints).orEmpty() }
            .filter { it.size == 2 })
        // The stored values are the typed ones, not the recognised 120/80.
        assertEquals(mapOf("systolic-bp" to 132.0, "diastolic-bp" to 85.0), saved)
    }

    @Test
    fun aReadingConfirmedWhenThePrimaryTeamCannotBeLoadedStopsSavingAndShowsTheError() {
        SignedInSession.signInWithMetrics(stub.server)
        val confirmation = VitalSnapConfirmationFragment().also(Injector.getNewBelnovelComponent(VitalSnapDeviceType.BLOOD_PRESSURE)::inject)
        val result = VitalSnapOcrResult(BloodPressure(BloodPressure.Systolic(120), BloodPressure.Diastolic(80)), dateCreated = DateTime.now())
        val nextClicks = PublishSubject.create<Unit>()
        val viewModel = confirmationViewModel(confirmation, result, PublishSubject.create(), nextClicks, noPrimaryTeam())
        // The test observers attach before subscribe(), so no emission caused by the click is
        // missed.
        val saving = viewModel.showSaving.test()
        val errors = viewModel.showNetworkError.test()
        viewModel.subscribe()
        nextClicks.onNext(Unit)
        // Saving turns on, then off again after the failed team lookup.
        saving.assertValues(true, false)
        // Exactly one network error for the one click.
        errors.assertValueCount(1)
    }

    @Test
    fun aGlucoseReadingLoggedWhenThePrimaryTeamCannotBeLoadedShowsTheError() {
        SignedInSession.signInWithMetrics(stub.server)
        val vida = Injector.getVidaComponent()
        val menuClicks = PublishSubject.create<MenuItem>()
        // Select-time model for a glucose reading of 110 with a single Fasting choice, and the
        // failing TeamsManager as its last argument.
        val viewModel = VitalSnapSelectTimeViewModel(vida.provideMetricManager(), Observable.just(Metric.Choice("fasting", "Fasting")),
            menuClicks, PublishSubject.create(), VitalSnapOcrResult(BloodGlucose(110), dateCreated = DateTime.now()),
            vida.provideHistoricalDataRxManager(), noPrimaryTeam())
        val errors = viewModel.networkErrorStream.test()
        viewModel.subscribe()
        // The log menu item is what starts the save.
        menuClicks.onNext(RoboMenuItem(R.id.belnovel_time_log))
        errors.assertValueCount(1)
    }

    /** No care team stored, and the primary team lookup answers with a failure. */
    private fun noPrimaryTeam() = object : TeamsManager by Injector.getVidaComponent().provideTeamsManager() {
        // No stored team urn for any team type.
        override fun getLastActiveTeamUrn(teamType: TeamType?): String? = null
        // The primary team lookup answers with a failure Result; every other TeamsManager call
        // goes to the real manager through Kotlin's by delegation.
        override fun getPrimaryTeam() = Result.failureObserved<Team>("Could not get primary team")
    }

    /**
     * Builds the confirmation model from the fragment's injected router observers and managers.
     * The date and time subjects start at the result's dateCreated. teamsManager is the fragment's
     * own unless a test passes another.
     */
    private fun confirmationViewModel(fragment: VitalSnapConfirmationFragment, result: VitalSnapOcrResult,
                                      changeValueClicks: Observable<Unit>, nextClicks: Observable<Unit>,
                                      teamsManager: TeamsManager = fragment.teamsManager) =
        VitalSnapConfirmationViewModel(fragment.belnovelScreenRouterVM.onOcrResultChangeObserver,
            fragment.belnovelScreenRouterVM.onOcrResultConfirmedObserver,
            fragment.belnovelScreenRouterVM.onBpOcrResultSavedObserver,
            BehaviorSubject.createDefault(result.dateCreated.toLocalDate()),
            BehaviorSubject.createDefault(result.dateCreated.toLocalTime()),
            changeValueClicks, nextClicks, result,
            fragment.metricManager, fragment.historicalDataRxManager, teamsManager)

    /**
     * Maps systolic-bp and diastolic-bp to their point values; toMap keeps the last value per key,
     * so several points of one key collapse into one entry.
     */
    private fun bloodPressurePoints(histories: List<MetricHistory>) =
        histories.filter { it.metric.key == "systolic-bp" || it.metric.key == "diastolic-bp" }
            .flatMap { h -> h.historicalData!!.series!!.rawMetricPoints.map { h.metric.key to (it.value as Number).toDouble() } }
            .toMap()
}
