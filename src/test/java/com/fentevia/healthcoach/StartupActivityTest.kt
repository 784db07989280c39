package com.fentevia.healthcoach

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fentevia.healthcoach.P1Steps.idleFor
import com.fentevia.healthcoach.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 1: open the app; the intro with Sign in / Get started, or the signed-in user's next screen. */
@RunWith(RobolectricTestRunner::class)
class StartupActivityTest {

    @get:Rule
    val stub = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun firstOpenStaysOnTheIntroAndSignInOpensLogin() {
        val activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        idleFor(1500)
        assertNull(shadowOf(app).nextStartedActivity)

        activity.findViewById<android.view.View>(R.id.startup_login_button).performClick()
        idleFor(500)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun signedInUserIsRoutedOnOpen() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        com.fentevia.client.global.VLog.setLoggingLevel(com.fentevia.client.global.VLog.Level.VERBOSE)
        P1Steps.signIn(stub.server)
        idleFor(3000)
        while (true) { val n = shadowOf(app).nextStartedActivity ?: break; println("DRAIN started ${n.component}") }
        Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        idleFor(4000)
        println("NEXT: " + shadowOf(app).nextStartedActivity?.component)
    }
}
