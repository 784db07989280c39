/*
 * Runs the behavior-home screens end to end against the StubServerRule server. It seeds goals and
 * thought logs over HTTP as the member, drives activities built by Robolectric and follows the
 * intents each click starts. One test follows Home's thought-log row into
 * BehaviorHomeContainerActivity and waits for the logged thoughts. The other adds a weekly goal
 * from the behavior home, edits it, and reads the member's open metric tasks back from the server.
 * The private helpers sign each request with a JWT the server issues for the member's uuid.
 */
package com.fentevia.client.behavior_home.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.goals.view.GoalsActivity
import com.fentevia.client.model.ServerUrn
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class BehaviorHomeContainerActivityTest {

    /**
     * JUnit builds a new instance of this class for each test, so each test gets its own
     * StubServerRule and its own member.
     */
    @get:Rule val serverRule = StubServerRule()

    /**
     * With a weekly thought-log goal and two thoughts logged, Home's Thought log row counts 2 logs, and its
     * "View dashboard" link opens the behavior home, which shows its metric group to log and the thoughts.
     */
    @Test
    fun homeLinkOpensBehaviorHomeWithTheThoughtsLogged() {
        val uuid = SignedInMember.signIn(serverRule.server)
        // Seeds the weekly thought-log goal, 5 times a week from today, directly on the server
        // before any screen loads.
        call(uuid, "/api/v4/daily-metric-task/", """{"user":"/api/v3/user/$uuid/","metric":"/api/v3/metric/thought-log/","repetitions":5,
            "repetitions_period":"week","daily_metric_goal_float":1,"daily_metric_goal_type":"repetitions_only",
            "start_date":"${org.joda.time.LocalDate.now()}"}""")
        val thoughts = listOf("I will never get this report done", "Everyone noticed my mistake")
        // Each thought is sent as its own CreateThoughtLog call, giving the 2 logs the row must
        // show.
        thoughts.forEach { logThought(uuid, it) }

        val app = RuntimeEnvironment.getApplication()
        // Home is MessagingActivity here; setup() carries it through create, start and resume.
        val home = Robolectric.buildActivity(MessagingActivity::class.java, Intent(app, MessagingActivity::class.java)).setup().get()
        val row = listOf("Thought log", "2 logs", "View dashboard")
        // runCatching swallows a timeout so the next line fails with the screen's texts in its
        // message.
        runCatching { idleUntil(30_000) { texts(home.window.decorView).containsAll(row) } }
        assertTrue(texts(home.window.decorView).toString(), texts(home.window.decorView).containsAll(row))
        // Collects only views that are shown; a hidden view ends the walk for its whole subtree.
        fun shown(v: View): List<View> = if (!v.isShown) emptyList() else
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
        // single fails if the dashboard link is missing or appears more than once among shown
        // views.
        val link = shown(home.window.decorView).single { it.id == R.id.behavior_home_view_dashboard_container }
        // The chevron must have its drawable loaded, not just be present.
        assertTrue(link.findViewById<ImageView>(R.id.behavior_chevron).drawable != null)
        link.performClick()
        // Reads started intents in order until the one for BehaviorHomeContainerActivity and skips
        // any others; when the intents run out the sequence ends and first throws.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == BehaviorHomeContainerActivity::class.java.name }
        // Robolectric records started activities without launching them, so the intent is replayed
        // into a new activity.
        val activity = Robolectric.buildActivity(BehaviorHomeContainerActivity::class.java, intent).setup().get()

        // The first seeded behavior metric group, whose name the screen must show.
        val group = serverRule.server.seed().list("behavior_metric_groups")[0].asJsonObject
        // Expected texts: both thoughts, the group's name and the log action's label.
        val expected = thoughts + group["name"].asString + "Log Thought log"
        idleUntil(30_000) { texts(activity.window.decorView).containsAll(expected) }
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).containsAll(expected))
    }

    /**
     * The behavior home's "Add a goal" opens its weekly-goal template; a goal set there, then edited from its
     * circle, is the member's one weekly goal of that metric, as edited.
     */
    @Test
    fun weeklyGoalAddedFromBehaviorHomeAndEdited() {
        // Opens the behavior home directly from its LinkTarget intent for the first seeded metric
        // group.
        val uuid = SignedInMember.signIn(serverRule.server)
        val group = serverRule.server.seed().list("behavior_metric_groups")[0].asJsonObject
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(BehaviorHomeContainerActivity::class.java,
            LinkTarget.BehaviorHome(ServerUrn(group["urn"].asString)).generateIntent(app, null)).setup().get()
        // The empty state's goal button shows only once the screen has loaded and the member has
        // no goal yet.
        idleUntil(30_000) { home.findViewById<View>(R.id.goals_empty_button)?.isShown == true }
        home.findViewById<View>(R.id.goals_empty_button).performClick()

        // The goal template is the next activity the click started.
        val goals = startNext()
        idleUntil(30_000) { "Thought log" in texts(goals.window.decorView) }
        SignedInMember.click(goals.window.decorView, "Thought log")
        idleUntil { goals.findViewById<View>(R.id.goal_action_metric_frequency_plus_button) != null }
        // After one press of plus, the assertion below expects the saved goal to be 6 times a
        // week.
        goals.findViewById<View>(R.id.goal_action_metric_frequency_plus_button).performClick()
        goals.findViewById<View>(R.id.goal_action_metric_template_submit).performClick()
        // Waits until the server holds exactly one open metric task.
        idleUntil { weeklyGoals(uuid).size == 1 }
        assertEquals(listOf(6), weeklyGoals(uuid))

        // Edits the goal by its urn; weeklyGoalUrn fails unless exactly one open task exists.
        val edit = Robolectric.buildActivity(GoalsActivity::class.java,
            LinkTarget.EditWeeklyGoal(weeklyGoalUrn(uuid)).generateIntent(app, null)).setup().get()
        idleUntil(30_000) { edit.findViewById<View>(R.id.goal_edit_action_metric_frequency_plus_button) != null }
        edit.findViewById<View>(R.id.goal_edit_action_metric_frequency_plus_button).performClick()
        edit.findViewById<View>(R.id.goal_edit_action_metric_template_update).performClick()
        // One more press takes it from 6 to 7, and it must still be the only open goal.
        idleUntil { weeklyGoals(uuid) == listOf(7) }
        assertEquals(listOf(7), weeklyGoals(uuid))
    }

    /**
     * Takes the next unread started intent and builds its activity by class name; fails if no
     * activity was started.
     */
    private fun startNext(): android.app.Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
    }

    /** The member's open weekly goals (metric tasks) on the stand-in server: their times a week. */
    private fun weeklyGoals(uuid: String): List<Int> = openMetricTasks(uuid).map { it["repetitions"].asInt }

    private fun weeklyGoalUrn(uuid: String): String = openMetricTasks(uuid).single()["urn"].asString

    /**
     * Reads the member's tasks from today on and keeps the metric ones with a null end date, that
     * is, still open.
     */
    private fun openMetricTasks(uuid: String): List<com.google.gson.JsonObject> {
        val server = serverRule.server
        // The JWT comes directly from the server's token store for the member's account, not from
        // the app.
        val jwt = server.tokens().signIn(server.accounts().byUuid(uuid)).token
        val connection = URL(server.baseUrl() + "/api/v4/customertask/?earliest_date=" + org.joda.time.LocalDate.now()).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "JWT $jwt")
        // The filter below reads type and end_date from every item, so each item must carry both.
        val items = com.google.gson.JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject["items"].asJsonArray
        return items.map { it.asJsonObject }.filter { it["type"].asString == "metric" && it["end_date"].isJsonNull }
    }

    /** The web thought logger's call (GraphQL CreateThoughtLog), signed in as the member. */
    private fun logThought(uuid: String, thought: String) = call(uuid, "/graphql",
        """{"operationName":"CreateThoughtLog","query":"","variables":{"input":{"urn":"urn:vida:user:$uuid",
        "questionGroupUrn":"urn:vida:survey-question-group:cbt","answers":[{"questionUrn":"${ThoughtLog.QUESTION_URN_THOUGHT}",
        "freeResponse":"$thought"}]}}}""")

    /** A POST to the stand-in server as the app makes it, signed in as the member. */
    private fun call(uuid: String, path: String, body: String) {
        val server = serverRule.server
        val jwt = server.tokens().signIn(server.accounts().byUuid(uuid)).token
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "JWT $jwt")
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Only 200 or 201 counts, and a body mentioning errors also fails the check, which catches
        // GraphQL errors sent with a success status.
        check(connection.responseCode in 200..201 && "errors" !in connection.inputStream.bufferedReader().readText())
    }
}
