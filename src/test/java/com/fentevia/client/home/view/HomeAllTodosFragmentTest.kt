/*
 * Robolectric tests of HomeAllTodosFragment, hosted in MessagingActivity and signed in through
 * SignedInMember against the StubServerRule server. One test waits for a to-do's text, taps it,
 * and then polls the customer-task request until the server reports that daily boolean task as
 * completed. The other sets both the java.util and Joda default zones to Los Angeles, picks the
 * first of the current month in the MaterialDatePicker, and checks the view model's selected date.
 * Its finally block restores both zones, so later tests in the same JVM keep the original
 * defaults.
 */
package com.fentevia.client.home.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import com.google.android.material.datepicker.MaterialDatePicker
import com.fentevia.client.customertasks.model.DailyBooleanTask
import com.fentevia.client.customertasks.requests.GetCustomerTaskRequest
import com.fentevia.client.extensions.toSingle
import com.fentevia.client.global.Injector
import com.fentevia.client.metrics.SignedInSession
import com.fentevia.client.programs.SignedInMember
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** "View all" lists the member's to-dos, and checking one off is saved on the server. */
@RunWith(RobolectricTestRunner::class)
class HomeAllTodosFragmentTest {
    /**
     * The rule's server is what each sign-in, screen and task request in these tests talks to.
     */
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun allTodosListsTheMembersTasksAndSavesACheckOff() {
        SignedInMember.signIn(stub.server)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, Intent(app, MessagingActivity::class.java))
            .setup().get()
        activity.showFragment(HomeAllTodosFragment.newInstance())
        val walk = "Take a 10-minute walk after dinner"
        // This idleUntil returns whether the condition came true, so the assertion below can print
        // the texts actually on screen when the wait ran out.
        val shown = com.fentevia.client.view.idleUntil { walk in SignedInMember.texts(activity.window.decorView) }
        assertTrue(SignedInMember.texts(activity.window.decorView).toString(), shown)

        SignedInMember.click(activity.window.decorView, walk)

        val tasks = Injector.getVidaComponent().provideCustomerTaskManager()
        // The tasks are fetched from the server again on each call, so saved() reflects the
        // server's state and not a list read before the tap; single throws unless exactly one
        // daily boolean task has this description.
        fun saved() = SignedInSession.await(GetCustomerTaskRequest(tasks).toSingle()).items!!
            .filterIsInstance<DailyBooleanTask>().single { it.description == walk }.hasBeenCompleted()
        // The wait polls until the check-off reaches the server, and the assertion then fails
        // plainly if it never did.
        SignedInMember.idleUntil { saved() }
        assertTrue(saved())
    }

    /** Behind UTC, a day picked in the date picker (UTC-midnight millis) stays that day, not the day before. */
    @Test
    fun aDatePickedBehindUtcSelectsThatDay() {
        val zone = TimeZone.getDefault()
        val jodaZone = DateTimeZone.getDefault()
        try {
            // Los Angeles is behind UTC, so a UTC-midnight instant read in local time falls on the
            // evening before: the 1st at 00:00 UTC is 16:00 or 17:00 on the last day of the
            // previous month.
            TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
            DateTimeZone.setDefault(DateTimeZone.forID("America/Los_Angeles"))
            SignedInMember.signIn(stub.server)
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(MessagingActivity::class.java, Intent(app, MessagingActivity::class.java))
                .setup().get()
            val fragment = HomeAllTodosFragment.newInstance()
            activity.showFragment(fragment)
            SignedInMember.idleUntil { fragment.isResumed }

            activity.toolbar!!.menu.performIdentifierAction(R.id.action_date_picker_menu_item, 0)
            var picker: MaterialDatePicker<*>? = null
            // The picker appears later as a dialog fragment, so the loop keeps the last instance
            // it found and ends only once its dialog is showing.
            SignedInMember.idleUntil {
                picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull()
                picker?.dialog?.isShowing == true
            }
            val firstOfMonth = LocalDate.now().withDayOfMonth(1)
            // The picker's grid items equal the day's UTC-midnight millis, so the target day is
            // looked up by that value and not by a local date.
            val dayMillis = firstOfMonth.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis
            // This walks the dialog's view tree depth-first and collects every GridView, since
            // more than one month grid can be present.
            fun grids(v: View): List<GridView> = when (v) {
                is GridView -> listOf(v)
                is ViewGroup -> (0 until v.childCount).flatMap { grids(v.getChildAt(it)) }
                else -> emptyList()
            }
            val decor = picker!!.dialog!!.window!!.decorView
            // The first grid whose adapter holds the target millis is the month that contains the
            // 1st.
            val grid = grids(decor).first { g -> (0 until g.adapter.count).any { g.adapter.getItem(it) == dayMillis } }
            val position = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == dayMillis }
            // getChildAt takes an index among the visible children, so the adapter position is
            // shifted by firstVisiblePosition; performItemClick runs the grid's item listener as a
            // tap would.
            grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, grid.adapter.getItemId(position))
            SignedInMember.idleUntil { true }
            decor.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
            // If the millis were read in the local zone, the selection would be the last day of
            // the previous month and this wait would run out.
            com.fentevia.client.view.idleUntil { fragment.viewModel.selectedTodoDate == firstOfMonth }
            assertEquals(firstOfMonth, fragment.viewModel.selectedTodoDate)
        } finally {
            // Both defaults are restored in finally, so a failure above cannot leave Los Angeles
            // as the default for later tests in this JVM.
            TimeZone.setDefault(zone)
            DateTimeZone.setDefault(jodaZone)
        }
    }
}
