package com.fentevia.client.behavior_home.view

import com.fentevia.client.behavior_home.model.ThoughtLog
import com.fentevia.client.model.ServerUrn
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
