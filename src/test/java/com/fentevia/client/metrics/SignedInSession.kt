package com.fentevia.client.metrics

import android.os.Looper
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.LoginManager
import com.fentevia.stubserver.StubServer
import io.reactivex.Observable
import io.reactivex.Single
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Test setup: a user registered on the stand-in server (POST v3/user, as the app's sign-up does) and signed
 * in through the app's own LoginManager; waits for the app's answers, which come back on the main thread.
 */
object SignedInSession {
    const val PASSWORD = "Secret-123"

    fun signIn(server: StubServer): LoginManager {
        val email = "p5-${UUID.randomUUID()}@example.com"
        val connection = URL(server.baseUrl() + "/api/v3/user/").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"email":"$email","password":"$PASSWORD","first_name":"Pat","last_name":"Lee"}""".toByteArray())
        }
        check(connection.responseCode in 200..299) { "sign-up failed: ${connection.responseCode}" }
        com.fentevia.healthcoach.AccountSteps.chooseCoach(server, email)
        val login = Injector.getVidaComponent().provideLoginManager()
        if (login.getCurrentCredentials() != null) {
            // the sign-in an earlier test of this JVM left (with its server's address): signed out as the app does
            val signedOut = AtomicBoolean()
            login.userRequestedLogout { signedOut.set(true) }
            idleUntil(60) { signedOut.get() }
        }
        login.requestJWT(email, PASSWORD)
        idleUntil(60) { login.isUserLoggedIn() && login.getLoggedInUser()?.email == email }
        check(login.getLoggedInUser()?.email == email) { "sign-in failed" }
        return login
    }

    /** Signs in; a new account's user lists its metrics from the start. */
    fun signInWithMetrics(server: StubServer): LoginManager {
        val login = signIn(server)
        // an unknown key gives Metric.UNKNOWN
        check(Injector.getVidaComponent().provideMetricManager().getMetricByKey("weight")?.key == "weight") { "the user has no metrics" }
        return login
    }

    /** Fetches the user again (GET v3/user) and waits for it, as the app does when it refreshes the user. */
    fun refreshUser(login: LoginManager) {
        val done = AtomicBoolean()
        login.fetchUser { done.set(true) }
        idleUntil { done.get() }
        check(done.get()) { "user not fetched" }
    }

    fun idleUntil(seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition() || System.currentTimeMillis() > end) return
            Thread.sleep(50)
        }
    }

    /** The first value of the stream, letting the main thread run meanwhile. */
    fun <T : Any> first(stream: Observable<T>): T {
        val value = AtomicReference<T>()
        val error = AtomicReference<Throwable>()
        val disposable = stream.firstOrError().subscribe({ value.set(it) }, { error.set(it) })
        idleUntil { value.get() != null || error.get() != null }
        disposable.dispose()
        error.get()?.let { throw AssertionError("stream failed", it) }
        return value.get() ?: throw AssertionError("no value in time")
    }

    fun <T : Any> await(single: Single<T>): T = first(single.toObservable())
}
