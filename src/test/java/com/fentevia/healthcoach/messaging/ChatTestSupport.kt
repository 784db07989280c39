package com.fentevia.healthcoach.messaging

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.LoginManager
import com.fentevia.stubserver.StubServer
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** Set-up for the chat tests: a user who signed up on the stand-in server and signed in through the app's LoginManager. */
object ChatTestSupport {

    const val PASSWORD = "Walk-every-day-1"

    /** The coach the signed-in members chose in coach matching (AccountSteps.chooseCoach). */
    fun coachId(server: StubServer): String =
        server.seed().list("matching_coaches")[0].asJsonObject.getAsJsonObject("user")["uuid"].asString

    /** Signs up a new user (as the app's sign-up posts it), who chose a coach, and signs in with the app's LoginManager; returns the e-mail. */
    fun signIn(server: StubServer, firstName: String = "Pat"): String {
        val email = "chat-${UUID.randomUUID()}@example.com"
        val user = JsonObject().apply {
            addProperty("email", email)
            addProperty("password", PASSWORD)
            addProperty("first_name", firstName)
            addProperty("last_name", "Lee")
            addProperty("timezone", "UTC")
        }
        val request = Request.Builder().url(server.baseUrl() + "/api/v3/user/")
            .post(user.toString().toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string(), it.isSuccessful) }
        com.fentevia.healthcoach.AccountSteps.chooseCoach(server, email)

        val loginManager: LoginManager = Injector.getVidaComponent().provideLoginManager()
        loginManager.requestJWT(email, PASSWORD)
        waitUntil("signed in") { loginManager.isUserLoggedIn() && loginManager.loggedInUserUuid != null }
        return email
    }

    /**
     * Runs the main looper (the app's work posts back to it from background threads), with its clock moving a frame
     * at a time so that Compose recomposes, until [done] holds.
     */
    fun waitUntil(what: String, seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting until $what" }
            Thread.sleep(50)
        }
    }

    /** The chat tab opens on the member's teams, with groups to find (browse_social_groups); the member taps the care team. */
    fun openCareTeam(activity: MessagingActivity) {
        var list: View? = null
        waitUntil("the team list") {
            list = activity.supportFragmentManager.fragments.firstOrNull { it is CareTeamsGroupsSelectionFragment && it.isResumed }?.view
            list?.let { "Care Team" in texts(it) } == true
        }
        com.fentevia.client.programs.SignedInMember.click(list!!, "Care Team")
    }

    /** The texts a view shows, Compose content included. */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is RootForTest -> semantics(v.semanticsOwner.unmergedRootSemanticsNode)
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semantics(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { semantics(it) }
}
