package com.fentevia.client.schedule_consultation.manager

import com.fentevia.client.SignedInMember
import com.fentevia.client.global.Injector
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.type.ScheduledCallState
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.schedule_consultation.view.ScheduleConsultationFragment
import com.fentevia.client.server.ScheduledBy
import com.fentevia.healthcoach.StubServerRule
import io.reactivex.Observable
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ScheduleConsultationManagerImpTest {

    @get:Rule
    val server = StubServerRule()

    private val coachUri = "/api/v3/user/${UUID.randomUUID()}/"

    /** The manager the scheduling screens are given by their component. */
    private fun manager(): ScheduleConsultationManager =
        ScheduleConsultationFragment().also { Injector.getNewScheduleConsultationComponent().inject(it) }.manager

    private fun <T> last(source: Observable<Result<T>>): Result<T> {
        var last: Result<T>? = null
        val disposable = source.subscribe { if (!it.isEmpty()) last = it }
        SignedInMember.idleUntil { last != null }
        disposable.dispose()
        return last!!
    }

    private fun call(start: DateTime) = ScheduledCall(coachUri, null, DateTime(), start, start.plusHours(1),
        ScheduledCallType.QUICK_FOLLOWUP, ScheduledCallState.SCHEDULED, ScheduledBy.CUSTOMER)

    /** Job 26: a free slot of the coach is booked, saved on the server and read back, then cancelled. */
    @Test
    fun booksAFreeSlotThenCancelsIt() {
        SignedInMember.signIn(server)
        val manager = manager()
        val slots = last(manager.coachAvailability(coachUri.split('/')[4], ScheduledCallType.QUICK_FOLLOWUP)).toOptional()!!
        assertTrue(slots.isNotEmpty())

        val booked = last(manager.addScheduledCall(call(slots.first().dateTime))).toOptional()!!
        assertTrue(booked.isScheduled)
        val onServer = Injector.getVidaComponent().provideScheduledCallManager().fetchScheduledCallsRx().toObservable().let { last(it) }
        assertEquals(listOf(booked.resourceURI), onServer.toOptional()!!.results.map { it.resourceURI })

        val cancelled = last(manager.cancelScheduledCall(booked)).toOptional()!!
        assertTrue(cancelled.isCancelled)
    }

    /** A time the coach has not offered is refused by the server and reported as a failure. */
    @Test
    fun bookingATimeOutsideTheCoachsSlotsFails() {
        SignedInMember.signIn(server)
        val result = last(manager().addScheduledCall(call(DateTime().minusDays(1))))
        assertTrue(result.isFail())
    }
}
