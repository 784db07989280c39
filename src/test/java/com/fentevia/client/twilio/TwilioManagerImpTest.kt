package com.fentevia.client.twilio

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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class TwilioManagerImpTest {

    @get:Rule
    val server = StubServerRule()

    private fun <T> last(source: Observable<Result<T>>): Result<T> {
        var last: Result<T>? = null
        val disposable = source.subscribe { if (!it.isEmpty()) last = it }
        SignedInMember.idleUntil { last != null }
        disposable.dispose()
        return last!!
    }

    private fun joinError(twilioManager: TwilioManager, call: ScheduledCall): Int =
        (last(twilioManager.connectVideo(call.uuid!!)).getFailureOrThrow() as JoinRoomException).statusCode

    /**
     * Job 27: joining the video room of a booked call is refused with the reason the join-room call gives: too early
     * before the call's window, cancelled once the member cancelled it.
     */
    @Test
    fun joiningARoomOutsideItsCallIsRefusedWithTheReason() {
        SignedInMember.signIn(server)
        val scheduling = ScheduleConsultationFragment().also { Injector.getNewScheduleConsultationComponent().inject(it) }.manager
        val coachUuid = UUID.randomUUID().toString()
        val start = last(scheduling.coachAvailability(coachUuid, ScheduledCallType.QUICK_FOLLOWUP)).toOptional()!!.first().dateTime
        val booked = last(scheduling.addScheduledCall(ScheduledCall("/api/v3/user/$coachUuid/", null, DateTime(), start,
            start.plusHours(1), ScheduledCallType.QUICK_FOLLOWUP, ScheduledCallState.SCHEDULED, ScheduledBy.CUSTOMER))).toOptional()!!
        val twilioManager = Injector.getVidaComponent().provideTwilioManager()

        assertEquals(TwilioRoomJoin.STATUS_CODE_TOO_EARLY, joinError(twilioManager, booked))

        val cancelled = last(scheduling.cancelScheduledCall(booked)).toOptional()!!
        assertEquals(TwilioRoomJoin.STATUS_CODE_CANCELLED, joinError(twilioManager, cancelled))
    }
}
