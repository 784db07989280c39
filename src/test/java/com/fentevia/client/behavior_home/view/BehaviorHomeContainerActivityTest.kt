package com.fentevia.client.behavior_home.view

import android.view.View
import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.goals.view.GoalsActivity
import com.fentevia.client.model.ServerUrn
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

    @get:Rule val serverRule = StubServerRule()

    /** Job 34: the behavior home shows its metric group to log and a thought the member logged before. */
    @Test
    fun behaviorHomeShowsItsMetricGroupAndAPastThoughtLog() {
        val uuid = SignedInMember.signIn(serverRule.server)
        val thought = "I will never get this report done"
        logThought(uuid, thought)

        val group = serverRule.server.seed().list("behavior_metric_groups")[0].asJsonObject
        val target = LinkTarget.BehaviorHome(ServerUrn(group["urn"].asString))
        val activity = Robolectric.buildActivity(BehaviorHomeContainerActivity::class.java,
            target.generateIntent(RuntimeEnvironment.getApplication(), null)).setup().get()

        val logThoughtLog = "Log Thought log"
        idleUntil(30_000) { texts(activity.window.decorView).let { thought in it && logThoughtLog in it } }
        val shown = texts(activity.window.decorView)
        assertTrue("$thought in $shown", thought in shown)
        assertTrue("${group["name"].asString} in $shown", group["name"].asString in shown)
        assertTrue("$logThoughtLog in $shown", logThoughtLog in shown)
    }

    /**
     * Job 30: the behavior home's "Add a goal" opens its weekly-goal template; a goal set there, then edited from its
     * circle, is the member's one weekly goal of that metric, as edited.
     */
    @Test
    fun weeklyGoalAddedFromBehaviorHomeAndEdited() {
        val uuid = SignedInMember.signIn(serverRule.server)
        val group = serverRule.server.seed().list("behavior_metric_groups")[0].asJsonObject
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(BehaviorHomeContainerActivity::class.java,
            LinkTarget.BehaviorHome(ServerUrn(group["urn"].asString)).generateIntent(app, null)).setup().get()
        idleUntil(30_000) { home.findViewById<View>(R.id.goals_empty_button)?.isShown == true }
        home.findViewById<View>(R.id.goals_empty_button).performClick()

        val goals = startNext()
        idleUntil(30_000) { "Thought log" in texts(goals.window.decorView) }
        SignedInMember.click(goals.window.decorView, "Thought log")
        idleUntil { goals.findViewById<View>(R.id.goal_action_metric_frequency_plus_button) != null }
        goals.findViewById<View>(R.id.goal_action_metric_frequency_plus_button).performClick()
        goals.findViewById<View>(R.id.goal_action_metric_template_submit).performClick()
        idleUntil { weeklyGoals(uuid).size == 1 }
        assertEquals(listOf(6), weeklyGoals(uuid))

        val edit = Robolectric.buildActivity(GoalsActivity::class.java,
            LinkTarget.EditWeeklyGoal(weeklyGoalUrn(uuid)).generateIntent(app, null)).setup().get()
        idleUntil(30_000) { edit.findViewById<View>(R.id.goal_edit_action_metric_frequency_plus_button) != null }
        edit.findViewById<View>(R.id.goal_edit_action_metric_frequency_plus_button).performClick()
        edit.findViewById<View>(R.id.goal_edit_action_metric_template_update).performClick()
        idleUntil { weeklyGoals(uuid) == listOf(7) }
        assertEquals(listOf(7), weeklyGoals(uuid))
    }

    private fun startNext(): android.app.Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
    }

    /** The member's open weekly goals (metric tasks) on the stand-in server: their times a week. */
    private fun weeklyGoals(uuid: String): List<Int> = openMetricTasks(uuid).map { it["repetitions"].asInt }

    private fun weeklyGoalUrn(uuid: String): String = openMetricTasks(uuid).single()["urn"].asString

    private fun openMetricTasks(uuid: String): List<com.google.gson.JsonObject> {
        val server = serverRule.server
        val jwt = server.tokens().signIn(server.accounts().byUuid(uuid)).token
        val connection = URL(server.baseUrl() + "/api/v4/customertask/?earliest_date=" + org.joda.time.LocalDate.now()).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "JWT $jwt")
        val items = com.google.gson.JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject["items"].asJsonArray
        return items.map { it.asJsonObject }.filter { it["type"].asString == "metric" && it["end_date"].isJsonNull }
    }

    /** The web thought logger's call (GraphQL CreateThoughtLog), signed in as the member. */
    private fun logThought(uuid: String, thought: String) {
        val server = serverRule.server
        val jwt = server.tokens().signIn(server.accounts().byUuid(uuid)).token
        val connection = URL(serverRule.server.baseUrl() + "/graphql").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "JWT $jwt")
        connection.outputStream.use {
            it.write("""{"operationName":"CreateThoughtLog","query":"","variables":{"input":{"urn":"urn:vida:user:$uuid",
                "questionGroupUrn":"urn:vida:survey-question-group:cbt","answers":[{"questionUrn":"${ThoughtLog.QUESTION_URN_THOUGHT}",
                "freeResponse":"$thought"}]}}}""".toByteArray())
        }
        check(connection.responseCode == 200 && "errors" !in connection.inputStream.bufferedReader().readText())
    }
}
