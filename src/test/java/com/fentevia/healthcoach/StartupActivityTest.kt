/*
 * Opens StartupActivity signed out and runs the looper for a fixed time, expecting no other
 * activity to start. It then clicks the login button and expects LoginActivity to be the next
 * started activity.
 */
package com.fentevia.healthcoach

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fentevia.healthcoach.AccountSteps.idleFor
import com.fentevia.healthcoach.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Open the app signed out; the intro stays with Sign in / Get started, and Sign in opens the login screen. */
@RunWith(RobolectricTestRunner::class)
class StartupActivityTest {

    @get:Rule
    val stub = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signedOut() {
        AccountSteps.signOut(stub.server)
    }

    @Test
    fun firstOpenStaysOnTheIntroAndSignInOpensLogin() {
        val activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        // The check is that nothing happens, so there is no condition to wait on; the looper
        // simply runs for a fixed time.
        idleFor(1500)
        // Reading the next started activity takes it off Robolectric's queue, so the check after
        // the click sees only what the click started.
        assertNull(shadowOf(app).nextStartedActivity)

        activity.findViewById<android.view.View>(R.id.startup_login_button).performClick()
        idleFor(500)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
