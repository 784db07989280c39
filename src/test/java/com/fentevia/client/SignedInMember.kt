package com.fentevia.client

import android.os.Looper
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.VidaApplication
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Test setup: registers a member on the stand-in server and signs in through the app's own
 * LoginManager, as the login screen does.
 */
object SignedInMember {

    fun signIn(rule: StubServerRule) {
        // VidaApplication keeps the graph of an earlier test in this JVM (its GraphQL client bound to that test's
        // server, its signed-in member): build the graph afresh, as a new app process would
        val app = RuntimeEnvironment.getApplication() as VidaApplication
        Injector.initialize(app, GlobalConfig(app))
        Injector.getVidaComponent().inject(app)
        Injector.getVidaComponent().provideGlobalConfig().setTunnelBaseUrl(rule.server.baseUrl(), false)

        val email = "member-${UUID.randomUUID()}@example.com"
        val password = "Secret-123"
        val connection = URL(rule.server.baseUrl() + "/api/v3/user/").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"email":"$email","password":"$password","first_name":"Pat","last_name":"Lee","timezone":"UTC"}""".toByteArray())
        }
        assertTrue(connection.responseCode in 200..299)
        com.fentevia.healthcoach.AccountSteps.chooseCoach(rule.server, email)
        val loginManager = Injector.getVidaComponent().provideLoginManager()
        loginManager.requestJWT(email, password)
        val uuid = rule.server.accounts().byEmail(email).uuid
        idleUntil { loginManager.isUserLoggedIn() && loginManager.getLoggedInUserUuid() == uuid }
    }

    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
}
