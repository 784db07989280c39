package com.fentevia.client.view

import android.os.Looper
import com.fentevia.client.global.Injector
import com.fentevia.client.model.LoggedInUser
import com.fentevia.stubserver.StubServer
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** Runs the main looper (and the app's background threads) until [done] holds or about 10 s pass. */
fun idleUntil(done: () -> Boolean): Boolean {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(100)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}

/**
 * A member registered on the stand-in server (POST v3/user, as sign-up does) and signed in through the app's own
 * LoginManager.requestJWT, as the login screen does.
 */
fun signInMember(server: StubServer, firstName: String = "Robin"): LoggedInUser {
    val email = "member-${UUID.randomUUID()}@example.com"
    val password = "s3cret-pass"
    val connection = URL(server.baseUrl() + "/api/v3/user/").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use {
        it.write("""{"email":"$email","password":"$password","first_name":"$firstName","timezone":"UTC"}""".toByteArray())
    }
    check(connection.responseCode == 201) { "sign-up failed: ${connection.responseCode}" }
    com.fentevia.healthcoach.AccountSteps.chooseCoach(server, email)
    connection.disconnect()
    val loginManager = Injector.getVidaComponent().provideLoginManager()
    loginManager.requestJWT(email, password)
    check(idleUntil { loginManager.isUserLoggedIn() }) { "sign-in did not finish" }
    return loginManager.loggedInUser!!
}

/** The texts of the visible TextViews under [v]. */
fun visibleTexts(v: android.view.View): List<String> = when {
    v.visibility != android.view.View.VISIBLE -> emptyList()
    v is android.widget.TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
    v is android.view.ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
    else -> emptyList()
}
