package com.fentevia.client.programs

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fentevia.client.global.Injector
import com.fentevia.stubserver.StubServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * A member registered on the stand-in server (its POST /api/v3/user) and signed in through the app's own
 * LoginManager.requestJWT, as the login screen does. Returns the member's uuid.
 */
object SignedInMember {

    fun signIn(server: StubServer, email: String = "member${System.nanoTime()}@example.com", password: String = "Secret-pass1"): String {
        if (System.getProperty("t8.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        val connection = URL(server.baseUrl() + "/api/v3/user/").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"email":"$email","password":"$password","first_name":"Pat","last_name":"Lee","timezone":"America/New_York"}""".toByteArray())
        }
        check(connection.responseCode in 200..299) { "registration failed: ${connection.responseCode}" }
        com.fentevia.healthcoach.AccountSteps.chooseCoach(server, email)
        val uuid = server.accounts().byEmail(email).uuid
        connection.disconnect()
        // The app builds its GraphQL client once, with the server setting of that moment; tests in one JVM each start
        // the app before StubServerRule points it at this test's server, so the graph is built again as
        // VidaApplication.onCreate does.
        val app = org.robolectric.RuntimeEnvironment.getApplication() as com.fentevia.healthcoach.VidaApplication
        val config = com.fentevia.client.global.GlobalConfig(app)
        config.setTunnelBaseUrl(server.baseUrl(), false)
        Injector.initialize(app, config)
        val loginManager = Injector.getVidaComponent().provideLoginManager()
        loginManager.requestJWT(email, password)
        // the app keeps a signed-in user across tests in one JVM: wait for this member
        idleUntil { loginManager.isUserLoggedIn() && loginManager.loggedInUserUuid == uuid }
        return uuid
    }

    /** Runs the main looper until the condition holds (the app's calls finish on background threads). */
    fun idleUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    /** The visible texts under a view, in order. */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The newest showing dialog with a text containing [text]. */
    fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).any { t -> text in t } }

    /** Clicks the view under [root] that shows [text] (a dialog button, a list row...). */
    fun click(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text?.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(root) ?: error("no view shows $text")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }
}
