package com.fentevia.healthcoach

import android.os.Looper
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.LoginManager
import com.fentevia.stubserver.StubServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID

/**
 * Test setup: accounts made on the stand-in server as the app's sign-up makes them (POST v3/user), and a
 * sign-in through the app's own LoginManager; waiting lets the main thread run the app's answers.
 */
object AccountSteps {
    const val PASSWORD = "Secret-123"

    /** Registers a new account that has chosen its coach and returns its e-mail; with twoFactor its profile asks for a code at sign-in. */
    fun register(server: StubServer, twoFactor: Boolean = false): String {
        val email = "p1-${UUID.randomUUID()}@example.com"
        val created = call(server, "POST", "/api/v3/user/", null,
            """{"email":"$email","password":"$PASSWORD","first_name":"Robin","last_name":"Vale"}""")
        chooseCoach(server, email)
        if (twoFactor) {
            val uuid = created["uuid"].asString
            call(server, "PATCH", "/api/v3/customer_profile/$uuid/", created.getAsJsonObject("jwt")["token"].asString,
                """{"twofactor_enabled":true}""")
        }
        return email
    }

    /**
     * A new account has no coach until coach matching chooses one (onboarding): this makes that choice as the app's
     * coach matching does (GraphQL UpdateCoachForTeam on the member's care team, the first coach offered), for tests
     * of a member past onboarding.
     */
    fun chooseCoach(server: StubServer, email: String) {
        val account = server.accounts().byEmail(email)!!
        val team = account.profileJson()["solo_team_code"].asString
        val coach = server.seed().list("matching_coaches")[0].asJsonObject.getAsJsonObject("user")["uuid"].asString
        call(server, "POST", "/graphql", server.tokens().signIn(account).token,
            """{"operationName":"UpdateCoachForTeam","query":"","variables":{"input":{"coachUuid":"$coach","teamCode":"$team"}}}""")
    }

    /** Registers an account and signs in with it through the app's LoginManager. */
    fun signIn(server: StubServer): LoginManager {
        val email = register(server)
        val login = signOut(server)
        login.requestJWT(email, PASSWORD)
        idleUntil { login.isUserLoggedIn() && login.loggedInUser?.email == email }
        check(login.loggedInUser?.email == email) { "sign-in failed" }
        return login
    }

    /**
     * Starts a test signed out: the app's DI graph (and so its LoginManager) lives as long as the JVM, so a user
     * signed in by an earlier test is logged out first, as the app's own logout does it. The logout resets the
     * server setting for this process, so it is pointed at the stand-in server again, as StubServerRule does. The
     * logout builds the graph anew (Vida.reset) and ends the old LoginManager, so the new graph's one is handed back.
     */
    fun signOut(server: StubServer): LoginManager {
        val login = Injector.getVidaComponent().provideLoginManager()
        if (login.currentCredentials != null || login.loggedInUser != null) {
            var done = false
            login.userRequestedLogout { done = true }
            idleUntil { done }
        }
        Injector.getVidaComponent().provideGlobalConfig().setTunnelBaseUrl(server.baseUrl(), false)
        return Injector.getVidaComponent().provideLoginManager()
    }

    fun idleUntil(seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition() || System.currentTimeMillis() > end) return
            Thread.sleep(50)
        }
    }

    fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        idleUntil { System.currentTimeMillis() > end }
    }

    private fun call(server: StubServer, method: String, path: String, jwt: String?, body: String): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path)
            .method(method, body.toRequestBody("application/json".toMediaType()))
            .apply { jwt?.let { header("Authorization", "JWT $it") } }
            .build()
        OkHttpClient().newCall(request).execute().use { response ->
            check(response.isSuccessful) { "$method $path failed: ${response.code}" }
            return JsonParser.parseString(response.body!!.string()).asJsonObject
        }
    }
}
