package com.fentevia.client.schedule_consultation.manager

import android.view.View
import com.fentevia.client.SignedInMember
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember.click
import com.fentevia.client.programs.SignedInMember.dialogWith
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerActivity
import com.fentevia.healthcoach.R
import com.fentevia.stubserver.Account
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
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

    /**
     * The member, sponsored by an employer and matched with a coach, opens scheduling: a free time is booked,
     * moved to another time (Edit appointment, Reschedule) and cancelled (Edit appointment, Cancel), each on the server.
     */
    @Test
    fun booksMovesAndCancelsAConsultation() {
        SignedInMember.signIn(server)
        val uuid = Injector.getVidaComponent().provideLoginManager().loggedInUserUuid!!
        val account = server.server.accounts().byUuid(uuid)
        sponsor(account)
        val coachManager = Injector.getVidaComponent().provideCoachManager()
        val coach = last(coachManager.getMatchingCoaches()).toOptional()!!.coaches()[0].fragments().coachProfileFragment().user().uuid()
        last(coachManager.updateCoach(coach, null, null))

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ScheduleConsultationContainerActivity::class.java,
            LinkTarget.ScheduleNewConsultation().generateIntent(app)).setup().get()
        val root = activity.window.decorView
        fun times() = texts(root).filter { it.matches(Regex("\\d{1,2}:\\d{2} [AP]M - .*")) }
        fun book(time: String) {
            click(root, time)
            activity.findViewById<View>(R.id.onboarding_bottom_button).performClick()
            SignedInMember.idleUntil { activity.getString(R.string.your_call_is_confirmed) in texts(root) }
        }
        fun states() = call(account, "GET", "/calendaring/api/v4/scheduledcall?include_all_calls=1", null)
            .getAsJsonArray("results").map { it.asJsonObject.get("state").asString }
        fun editAppointment(choice: Int) {
            activity.findViewById<View>(R.id.schedule_consultation_confirmed_secondary_button).performClick()
            val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(choice) != null } }
            SignedInMember.idleUntil { dialog() != null }
            dialog()!!.findViewById<View>(choice).performClick()
        }

        SignedInMember.idleUntil { times().isNotEmpty() }
        val booked = times().first()
        book(booked)
        assertEquals(listOf("scheduled"), states())

        editAppointment(R.id.edit_appointment_reschedule)
        // late in the coach's day the booked time may leave a single other time on offer
        SignedInMember.idleUntil { times().any { it != booked } }
        book(times().last { it != booked })
        assertEquals(listOf("canceled-ante", "scheduled"), states())

        editAppointment(R.id.edit_appointment_cancel)
        SignedInMember.idleUntil { dialogWith("Cancel your call") != null }
        click(dialogWith("Cancel your call")!!.window!!.decorView, "Yes")
        SignedInMember.idleUntil { activity.isFinishing }
        assertEquals(listOf("canceled-ante", "canceled-ante"), states())
    }

    /** A call to the stand-in server as the member's own client makes it. */
    private fun call(account: Account, method: String, path: String, body: String?): JsonObject {
        val connection = URL(server.server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "JWT " + server.server.tokens().signIn(account).token)
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(connection.inputStream.use { String(it.readBytes()) }).asJsonObject
    }

    /** The member's employer sponsors them (the invite code of eligibility). */
    private fun sponsor(account: Account) = call(account, "POST", "/api/v3/invitecodeusage/", """{"code":"HARBOR"}""")

    /**
     * A call the member's coach booked ended and the member never joined it: on the next sign-in the app asks what
     * happened, and "I had a conflict" offers to reschedule with that coach.
     */
    @Test
    fun aMissedCallAsksWhyAndOffersToReschedule() {
        val email = com.fentevia.healthcoach.AccountSteps.register(server.server)
        val account = server.server.accounts().byEmail(email)
        sponsor(account)
        val coach = server.server.seed().list("matching_coaches")[0].asJsonObject.getAsJsonObject("user")["uuid"].asString
        server.server.consultations().bookByCoach(account, coach, java.time.Instant.now().minusSeconds(90 * 60), "quick-followup")
        val login = com.fentevia.healthcoach.AccountSteps.signOut(server.server)
        login.requestJWT(email, com.fentevia.healthcoach.AccountSteps.PASSWORD)
        SignedInMember.idleUntil { login.isUserLoggedIn() }

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ScheduleConsultationContainerActivity::class.java,
            LinkTarget.ScheduleNewConsultation().generateIntent(app)).setup().get()
        SignedInMember.idleUntil { dialogWith("We missed you on your call") != null }
        val survey = dialogWith("We missed you on your call")!!.window!!.decorView
        click(survey, "I had a conflict")
        click(survey, activity.getString(R.string.submit))
        SignedInMember.idleUntil { dialogWith(activity.getString(R.string.reschedule_call)) != null }
        click(dialogWith(activity.getString(R.string.reschedule_call))!!.window!!.decorView, activity.getString(R.string.reschedule_call))
        val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(coach, next.getParcelableExtra<LinkTarget.ScheduleNewConsultation>(LinkTarget.KEY_LINK_TARGET)?.coachUuid)
    }

    /** A time the coach has not offered is refused by the server and reported as a failure. */
    @Test
    fun bookingATimeOutsideTheCoachsSlotsFails() {
        SignedInMember.signIn(server)
        val result = last(manager().addScheduledCall(call(DateTime().minusDays(1))))
        assertTrue(result.isFail())
    }

    /** Moving a booked call to a time the coach has not offered is refused, and the booked call stays booked. */
    @Test
    fun aRefusedRescheduleKeepsTheBookedCall() {
        SignedInMember.signIn(server)
        val slot = last(manager().coachAvailability(call(DateTime()).coachUuid!!, ScheduledCallType.QUICK_FOLLOWUP)).toOptional()!!.first()
        val booked = last(manager().addScheduledCall(call(slot.dateTime))).toOptional()!!
        val moved = call(DateTime().minusDays(1)).copy(state = ScheduledCallState.RESCHEDULED_TO).also { booked.copyBaseTo(it) }

        assertTrue(last(manager().updateScheduledCall(moved, booked)).isFail())
        assertEquals("scheduled", server.server.consultations().callState(booked.uuid))
    }

    /** When the server refuses the new call of a reschedule, the booked call is not marked rescheduled. */
    @Test
    fun aRefusedNewCallLeavesTheBookedCallUnpatched() {
        SignedInMember.signIn(server)
        val slot = last(manager().coachAvailability(call(DateTime()).coachUuid!!, ScheduledCallType.QUICK_FOLLOWUP)).toOptional()!!.first()
        val booked = last(manager().addScheduledCall(call(slot.dateTime))).toOptional()!!
        last(Observable.create<Result<ScheduledCall>> {
            ScheduledCallUpdateResultHandler(manager() as ScheduleConsultationManagerImp, booked, it)(Result.failure("refused"))
        })
        // the patch, if any, is sent without waiting: give it time to land
        runCatching { SignedInMember.idleUntil(2_000) { server.server.consultations().callState(booked.uuid) != "scheduled" } }
        assertEquals("scheduled", server.server.consultations().callState(booked.uuid))
    }
}
