/*
 * Books a call through the manager injected into a ScheduleConsultationFragment, then builds
 * CheckInViewModel the way CheckInFragment does and checks the task names the server returns for
 * that call. Every result is read with last.
 */
package com.fentevia.client.home.model

import com.fentevia.client.SignedInMember
import com.fentevia.client.customertasks.view.ActionDataItem
import com.fentevia.client.global.Injector
import com.fentevia.client.home.view.CheckInFragment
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

/** The pre-consultation check-in lists the tasks of the member's booked call, as CheckInFragment builds it. */
@RunWith(RobolectricTestRunner::class)
class CheckInViewModelTest {

    @get:Rule
    val server = StubServerRule()

    /**
     * Keeps overwriting with each non-empty Result and stops once idleUntil sees one; emissions
     * arriving after that are dropped by dispose.
     */
    private fun <T> last(source: Observable<Result<T>>): Result<T> {
        var last: Result<T>? = null
        val disposable = source.subscribe { if (!it.isEmpty()) last = it }
        SignedInMember.idleUntil { last != null }
        disposable.dispose()
        return last!!
    }

    @Test
    fun checkInListsTheRequiredAndRecommendedTasksOfABookedCall() {
        SignedInMember.signIn(server)
        // A bare fragment serves only as an injection target to obtain its manager; it is never
        // attached to an activity.
        val scheduling = ScheduleConsultationFragment().also { Injector.getNewScheduleConsultationComponent().inject(it) }.manager
        val coachUuid = UUID.randomUUID().toString()
        // The first available slot for a random coach UUID gives the start, and the booked call
        // runs one hour from there.
        val start = last(scheduling.coachAvailability(coachUuid, ScheduledCallType.QUICK_FOLLOWUP)).toOptional()!!.first().dateTime
        val booked = last(scheduling.addScheduledCall(ScheduledCall("/api/v3/user/$coachUuid/", null, DateTime(), start,
            start.plusHours(1), ScheduledCallType.QUICK_FOLLOWUP, ScheduledCallState.SCHEDULED, ScheduledBy.CUSTOMER))).toOptional()!!

        val fragment = CheckInFragment().also { Injector.getHomeTabComponent().inject(it) }
        val viewModel = CheckInViewModel(fragment.homeTabViewModel)
        // The booked call's UUID and the start's date select the check-in. required and
        // recommended are then read as separate streams.
        viewModel.fetchCheckInTasks(booked.uuid!!, start.toLocalDate())

        fun names(items: Observable<Result<List<ActionDataItem>>>) = last(items).getOrThrow().map { it.actionName }
        assertEquals(listOf("Log your weight before your call", "Confirm the medications you take"), names(viewModel.required))
        assertEquals(listOf("Write down questions for your coach"), names(viewModel.recommended))
    }
}
