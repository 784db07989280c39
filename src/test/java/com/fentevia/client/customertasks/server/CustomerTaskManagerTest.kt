/*
 * Tests of the customer task manager against the stub server. Posting a medication creates a daily
 * boolean task for it. The tests check that checking off a task is saved on the server and in the
 * manager's stored tasks, and that watching today's tasks keeps a later day's task stored. They
 * also check that setting end dates on the device keeps a daily task daily and keeps a goal task's
 * metric. The goal test creates its daily metric task with a raw HTTP POST, authorised by a token
 * the stub server issues for the signed-in account.
 */
package com.fentevia.client.customertasks.server

import com.fentevia.client.customertasks.medication.Medication
import com.fentevia.client.customertasks.medication.PostMedicationRequest
import com.fentevia.client.customertasks.model.CustomerTaskType
import com.fentevia.client.customertasks.model.DailyBooleanTask
import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.customertasks.model.FrequencyCustomerTask
import com.fentevia.client.customertasks.requests.GetCustomerTaskRequest
import com.fentevia.client.extensions.toSingle
import com.fentevia.client.global.Injector
import com.fentevia.client.goals.model.PaceType
import com.fentevia.client.metrics.SignedInSession
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.StubServerRule
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CustomerTaskManagerTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun checkingOffTodaysTaskIsSavedOnTheServerAndShownChecked() {
        SignedInSession.signIn(stub.server)
        val today = DateUtil.getLocalDateNow()
        // a daily task of the user's: the server makes one for each medication
        SignedInSession.await(PostMedicationRequest(Medication("Lisinopril", today, listOf(LocalTime(8, 0)))).toSingle())
        val tasks = Injector.getVidaComponent().provideCustomerTaskManager()

        // Returns the Lisinopril task, or null when there is none or more than one.
        fun lisinopril(list: List<Any?>) = list.filterIsInstance<DailyBooleanTask>().singleOrNull { it.description == "Lisinopril" }

        // Waits for the first emission of today's tasks that contains the Lisinopril task.
        val task = lisinopril(SignedInSession.first(tasks.getCustomerTasksForDateRx(today).filter { lisinopril(it) != null }))!!
        assertFalse(task.hasBeenCompleted())

        // Toggling is then checked three ways: by polling the manager's stored tasks, by a fresh
        // server fetch, and by the stored list once more.
        tasks.toggleBooleanTaskOnDate(task, today)
        SignedInSession.idleUntil { lisinopril(tasks.getCustomerTasksForDate(today))?.hasBeenCompleted() == true }

        // A direct request shows the completion reached the server, not just the device.
        assertTrue(lisinopril(SignedInSession.await(GetCustomerTaskRequest(tasks).toSingle()).items!!)!!.hasBeenCompleted())
        assertTrue(lisinopril(tasks.getCustomerTasksForDate(today))!!.hasBeenCompleted())
    }

    /** Watching today's tasks keeps the stored full list: a medication starting later is still listed for its day. */
    @Test
    fun watchingTodaysTasksKeepsLaterTasksStored() {
        SignedInSession.signIn(stub.server)
        val today = DateUtil.getLocalDateNow()
        // Three days ahead, so the medication's task does not fall on today.
        val later = today.plusDays(3)
        SignedInSession.await(PostMedicationRequest(Medication("Metformin", later, listOf(LocalTime(8, 0)))).toSingle())
        val tasks = Injector.getVidaComponent().provideCustomerTaskManager()

        fun metformin(list: List<Any?>) = list.filterIsInstance<DailyBooleanTask>().singleOrNull { it.description == "Metformin" }

        // Waits until the manager holds the later task before today's tasks are watched.
        SignedInSession.idleUntil { metformin(tasks.getCustomerTasksForDate(later)) != null }
        // Takes the first emission of today's tasks. The assertion below checks that this did not
        // leave only today's tasks stored.
        SignedInSession.first(tasks.getCustomerTasksForDateRx(today))

        assertNotNull("the later medication is no longer stored", metformin(tasks.getCustomerTasksForDate(later)))
    }

    /** A daily task given a later end date on the device (as deleting or replacing it does) is still shown as daily. */
    @Test
    fun aDailyTaskWithALocalEndDateStaysDaily() {
        SignedInSession.signIn(stub.server)
        val today = DateUtil.getLocalDateNow()
        val tasks = Injector.getVidaComponent().provideCustomerTaskManager()

        fun walk() = tasks.getCustomerTasksForDate(today).filterIsInstance<DailyBooleanTask>()
            .singleOrNull { it.description == "Take a 10-minute walk after dinner" }

        SignedInSession.idleUntil { walk() != null }
        // The end date, one week out, is set on the device only.
        tasks.setTaskEndDates(listOf(walk()!!), today.plusDays(7))

        // The local end date must not change how the task's repetition is displayed.
        assertEquals(PaceType.DAILY, walk()!!.displayRepetitionPeriod)
    }

    /** A weekly goal's task given a later end date on the device is still listed as that metric's task. */
    @Test
    fun aGoalTaskWithALocalEndDateKeepsItsMetric() {
        val login = SignedInSession.signIn(stub.server)
        val today = DateUtil.getLocalDateNow()
        // Raw HTTP POST straight to the stub server, outside the app's own requests.
        val connection = URL(stub.server.baseUrl() + "/api/v4/daily-metric-task/").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // The JWT is issued by the stub server for the account found by the signed-in user's
        // email.
        connection.setRequestProperty("Authorization", "JWT " + stub.server.tokens().signIn(stub.server.accounts().byEmail(login.getLoggedInUser()!!.email)).token)
        connection.outputStream.use {
            // A goal of five repetitions a week of the thought-log metric, repetitions only,
            // starting today.
            it.write("""{"user":"${login.getLoggedInUserResourceURI()}","metric":"/api/v3/metric/thought-log/","repetitions":5,
                "repetitions_period":"week","daily_metric_goal_type":"repetitions_only","start_date":"$today"}""".toByteArray())
        }
        // check throws unless the server answered 201 Created, so a failed setup stops the test
        // before any polling.
        check(connection.responseCode == 201)
        val tasks = Injector.getVidaComponent().provideCustomerTaskManager()

        // The single metric-type frequency task for today, or null when there is none or more than
        // one.
        fun goal() = tasks.getCustomerTasksForDate(today).filterIsInstance<FrequencyCustomerTask>()
            .singleOrNull { it.type == CustomerTaskType.METRIC }

        SignedInSession.idleUntil { goal() != null }
        tasks.setTaskEndDates(listOf(goal()!!), today.plusDays(7))

        // The safe cast turns a task that is no longer a DailyMetricTask into a null mismatch
        // instead of a ClassCastException.
        assertEquals("/api/v3/metric/thought-log/", (goal() as? DailyMetricTask)?.metricResourceURI)
    }
}
