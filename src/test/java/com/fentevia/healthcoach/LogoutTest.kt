/*
 * Signs a member in, then opens MessagingActivity on the main settings link target. It presses the
 * Settings fragment's logout button and confirms the dialog. It then checks the toast, the next
 * started activity, the LoginManager's state, and that the server no longer accepts the old JWT.
 */
package com.fentevia.healthcoach

import android.content.DialogInterface
import android.view.View
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.registration.pressDialogButton
import com.fentevia.client.settings.view.SettingsFragment
import com.fentevia.healthcoach.AccountSteps.idleUntil
import com.fentevia.healthcoach.messaging.MessagingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Log out on the Settings screen ends the server session, clears the user and goes back to the start screen. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun logoutFromSettingsEndsTheSessionAndShowsTheStartScreen() {
        val login = AccountSteps.signIn(stub.server)
        val jwt = login.currentCredentials!!.authenticationValue.authenticationKey
        // The token must verify before the logout, so that the final null from verify shows the
        // logout ended the session.
        assertNotNull(stub.server.tokens().verify(jwt))
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, LinkTarget.MainSettings().generateIntent(app)).setup().get()
        // This is a lambda rather than a value because the fragment and its button exist only
        // after the looper has run; until then it yields null.
        val logout = { activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()?.view?.findViewById<View>(R.id.logout_button) }
        idleUntil { logout()?.visibility == View.VISIBLE }
        // Activities started while the screen was set up are dropped, so the next started activity
        // read after the logout is the one the logout started.
        shadowOf(app).clearNextStartedActivities()

        logout()!!.performClick()
        pressDialogButton(app.getString(R.string.log_out_confirm_title), DialogInterface.BUTTON_POSITIVE)
        // The toast is the sign that the logout has finished, so the checks below wait on it.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(app.getString(R.string.logged_out), ShadowToast.getTextOfLatestToast())
        val next = shadowOf(app).nextStartedActivity
        assertEquals(StartupActivity::class.java.name, next?.component?.className)
        // The start screen must be opened with EXTRA_SHOW_ACTIONS set to true; a missing extra
        // reads as false and fails.
        assertTrue(next!!.getBooleanExtra(StartupActivity.EXTRA_SHOW_ACTIONS, false))
        assertFalse(login.isUserLoggedIn())
        assertNull(login.loggedInUser)
        assertNull(stub.server.tokens().verify(jwt))
    }
}
