package com.fentevia.client

import android.os.Looper
import com.fentevia.client.global.Injector
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Test setup for parts P4 and P6: registers a member on the stand-in server and signs in through the app's own
 * LoginManager, as the login screen does.
 */
object SignedInMember {

    fun signIn(rule: StubServerRule) {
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
        val loginManager = Injector.getVidaComponent().provideLoginManager()
        loginManager.requestJWT(email, password)
        idleUntil { loginManager.isUserLoggedIn() }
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
